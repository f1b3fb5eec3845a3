// Stand-in for OkHttpUtils' PostFormBuilder (com.zhy:okhttputils, not served): only the file part type callers use.
package com.zhy.http.okhttp.builder;

import java.io.File;

public class PostFormBuilder {

    public static class FileInput {
        public String key;
        public String filename;
        public File file;

        public FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }
}
