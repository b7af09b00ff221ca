// Stand-in for the scanner library's IScanner (a decoder for camera frames).
package com.bradero.scanner;

public interface IScanner {
    Result scan(byte[] data, int width, int height) throws Exception;
}
