package com.example.businessvideotwo.bean;

/** Answer of the avatar upload (api/user/uploadImage): the stored file's address. */
public class Userimgage {
    private int code;
    /**
     * code is an int; file is the address the upload returned.
     */
    private String file;

    public int getCode() { return code; }
    public String getFile() { return file; }
}
