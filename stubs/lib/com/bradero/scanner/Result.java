// Stand-in for the scanner library's Result (its toString() ends with "结果：<text>").
package com.bradero.scanner;

public class Result {
    private final String text;

    public Result(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "扫描结果：" + text;
    }
}
