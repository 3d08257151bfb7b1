/*
 * Reads and writes java.util.Properties files through a reader or writer in a chosen charset,
 * utf-8 by default. loadProperties is the read path that getProperty and loadMap build on, so a
 * missing directory, a missing file or a read error gives an empty result rather than an
 * exception. setProperty reads and rewrites the file itself.
 */
package com.didi.sdk.tools.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Properties;

/**
 * Android环境下Properties读写工具类
 */
public final class PropertiesUtil {
    private PropertiesUtil() {
    }

    public static Properties loadProperties(String filePath) {
        return loadProperties(filePath, "utf-8");
    }

    public static Properties loadProperties(String filePath, String encoding) {
        Properties pro = new Properties();
        try {
            File file = new File(filePath);
            // A bare file name stands in the working directory.
            File dir = file.getAbsoluteFile().getParentFile();
            // A missing file or parent directory is not an error; the caller just gets no keys.
            if (!dir.exists()) {
                return pro;
            }
            if (!file.exists()) {
                return pro;
            }
            /*
             * FileInputStream 以字节流 读取数据 InputStreamReader 以字符流 读取数据
             * 编码的不一样,造成本来是utf-8编码的文件，如果以字节流读取数据，不进行转码的话,就会乱码
             */
            try (InputStreamReader isr = new InputStreamReader(new FileInputStream(file), encoding)) {
                pro.load(isr);
            }
            return pro;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pro;
    }

    public static String getProperty(String filePath, String name) {
        return getProperty(filePath, "utf-8", name);
    }

    public static String getProperty(String filePath, String encoding, String name) {
        Properties properties = loadProperties(filePath, encoding);
        // Null both when the key is absent and when the file could not be loaded.
        return properties.getProperty(name);
    }

    public static void setProperty(String filePath, String key, String value) {
        setProperty(filePath, "utf-8", key, value);
    }

    /**
     * The file is loaded, one key is changed, and the whole file is rewritten. Existing keys
     * survive, but comments and key order do not. A file that cannot be read is left as it is.
     */
    public static void setProperty(String filePath, String encoding, String key, String value) {
        try {
            Properties properties = new Properties();
            File file = new File(filePath);
            if (file.exists()) {
                try (InputStreamReader isr = new InputStreamReader(new FileInputStream(file), encoding)) {
                    properties.load(isr);
                }
            }
            // A null key or value makes Properties throw NullPointerException, which is not caught
            // here.
            properties.setProperty(key, value);
            // FileOutputStream creates a missing file, but it fails with an IOException, caught
            // below, when the directory does not exist. store writes an empty comment line and a
            // timestamp line above the keys.
            try (OutputStreamWriter oFile = new OutputStreamWriter(new FileOutputStream(filePath), encoding)) {
                properties.store(oFile, "");
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static HashMap<String, String> loadMap(String filePath) {
        return loadMap(filePath, "utf-8");
    }

    public static HashMap<String, String> loadMap(String filePath, String encoding) {
        HashMap<String, String> map = new HashMap<String, String>();
        Properties properties = loadProperties(filePath, encoding);
        //获取properties文件里面所有属性,之后把键值对添加到map集合里
        Enumeration<?> propertyKeys = properties.propertyNames();
        while (propertyKeys.hasMoreElements()) {
            // The cast holds because load only stores String keys.
            String propertyKey = (String) propertyKeys.nextElement();
            String propertyValue = properties.getProperty(propertyKey);
            map.put(propertyKey, propertyValue);
        }

        return map;
    }
}
