// Stand-in for the scanner library's Callback.
package com.bradero.scanner;

public interface Callback {
    void result(Result result);
}
