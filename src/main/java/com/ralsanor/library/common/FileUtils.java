package com.ralsanor.library.common;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具类
 *
 */

public class FileUtils {

    /**
     * 获取外部存储的目录
     *
     * @param filePath 文件目录
     * @return File类
     */
    public final static File getExternalDir(String filePath) {
        // Creates the public directory and any missing parents on first use; the mkdirs result is
        // not checked, so the returned File may still not exist.
        final File file = Environment.getExternalStoragePublicDirectory(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 获取外部存储的目录
     *
     * @param filePath  文件目录
     * @param extraPath 附加的存储目录
     * @return File类
     */
    public final static File getExternalDir(String filePath, String extraPath) {
        // extraPath is resolved under the public directory and created the same way, so every
        // overload below returns a directory that was asked to exist.
        final File file = new File(getExternalDir(filePath), extraPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * 获取外部存储的目录<br>
     * 如果没有对应的目录，那么将会创建
     *
     * @param filePath  文件目录
     * @param extraPath 附加的存储目录
     * @param name      文件的名称
     * @return File类
     */
    public final static File getExternalDir(String filePath, String extraPath, String name) {
        // Only the parent directories are created here; the file named by name is not created,
        // just addressed.
        return new File(getExternalDir(filePath, extraPath), name);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_PICTURES">Environment.DIRECTORY_PICTURES</a>
     * 目录下的目录文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param extraPath 存储的附加目录
     * @param name      文件名称
     * @return File对象
     */
    public final static File getPicturesFile(String extraPath, String name) {
        // Two-argument form: extraPath becomes a subdirectory of Pictures and name is the file
        // inside it, e.g. ("app", "a.jpg") gives Pictures/app/a.jpg.
        return getExternalDir(Environment.DIRECTORY_PICTURES, extraPath, name);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_PICTURES">Environment.DIRECTORY_PICTURES</a>
     * 目录下的文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param relativePath 存储目录,如果不存在，那么将会创建
     * @return File对象
     */
    public final static File getPicturesFile(String relativePath) {
        // One-argument form returns the subdirectory itself, created if absent, not a file inside
        // it.
        return getExternalDir(Environment.DIRECTORY_PICTURES, relativePath);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_MOVIES">Environment.DIRECTORY_MOVIES</a>
     * 目录下的文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path 存储路径,如果不存在，那么将会创建
     * @return File对象
     */
    public final static File getMoviesFile(String path) {
        return getExternalDir(Environment.DIRECTORY_MOVIES, path);
    }


    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_MOVIES">Environment.DIRECTORY_MOVIES</a>
     * 目录下的目录文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path     存储路径,如果不存在，那么将会创建
     * @param fileName 文件名称
     * @return File对象
     */
    public final static File getMoviesFile(String path, String fileName) {
        return getExternalDir(Environment.DIRECTORY_MOVIES, path, fileName);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_ALARMS">Environment.DIRECTORY_ALARMS</a>
     * 目录下的文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path 存储路径,如果不存在，那么将会创建
     * @return File对象
     */
    public final static File getAlarmsFile(String path) {
        return getExternalDir(Environment.DIRECTORY_ALARMS, path);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_ALARMS">Environment.DIRECTORY_ALARMS</a>
     * 目录下的目录文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path     存储路径,如果不存在，那么将会创建
     * @param fileName 文件名称
     * @return File对象
     */
    public final static File getAlarmsFile(String path, String fileName) {
        return getExternalDir(Environment.DIRECTORY_ALARMS, path, fileName);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_DCIM">Environment.DIRECTORY_DCIM</a>
     * 目录下的文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path 存储路径,如果不存在，那么将会创建
     * @return File对象
     */
    public final static File getDcimFile(String path) {
        return getExternalDir(Environment.DIRECTORY_DCIM, path);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_DCIM">Environment.DIRECTORY_DCIM</a>
     * 目录下的目录文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path     存储路径,如果不存在，那么将会创建
     * @param fileName 文件名称
     * @return File对象
     */
    public final static File getDcimFile(String path, String fileName) {
        return getExternalDir(Environment.DIRECTORY_DCIM, path, fileName);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_DOWNLOADS">Environment.DIRECTORY_DOWNLOADS</a>
     * 目录下的文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path 存储路径,如果不存在，那么将会创建
     * @return File对象
     */
    public final static File getDownloadsFile(String path) {
        return getExternalDir(Environment.DIRECTORY_DOWNLOADS, path);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_DOWNLOADS">Environment.DIRECTORY_DOWNLOADS</a>
     * 目录下的目录文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path     存储路径,如果不存在，那么将会创建
     * @param fileName 文件名称
     * @return File对象
     */
    public final static File getDownloadsFile(String path, String fileName) {
        return getExternalDir(Environment.DIRECTORY_DOWNLOADS, path, fileName);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_MUSIC">Environment.DIRECTORY_MUSIC</a>
     * 目录下的文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path 存储路径,如果不存在，那么将会创建
     * @return File对象
     */
    public final static File getMusicFile(String path) {
        return getExternalDir(Environment.DIRECTORY_MUSIC, path);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_MUSIC">Environment.DIRECTORY_MUSIC</a>
     * 目录下的目录文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path     存储路径,如果不存在，那么将会创建
     * @param fileName 文件名称
     * @return File对象
     */
    public final static File getMusicFile(String path, String fileName) {
        return getExternalDir(Environment.DIRECTORY_MUSIC, path, fileName);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_RINGTONES">Environment.DIRECTORY_RINGTONES</a>
     * 目录下的文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path 存储路径,如果不存在，那么将会创建
     * @return File对象
     */
    public final static File getRingtonesFile(String path) {
        return getExternalDir(Environment.DIRECTORY_RINGTONES, path);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_RINGTONES">Environment.DIRECTORY_RINGTONES</a>
     * 目录下的目录文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path     存储路径,如果不存在，那么将会创建
     * @param fileName 文件名称
     * @return File对象
     */
    public final static File getRingtonesFile(String path, String fileName) {
        return getExternalDir(Environment.DIRECTORY_RINGTONES, path, fileName);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_NOTIFICATIONS">Environment.DIRECTORY_NOTIFICATIONS</a>
     * 目录下的文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path 存储路径,如果不存在，那么将会创建
     * @return File对象
     */
    public final static File getNotificationsFile(String path) {
        return getExternalDir(Environment.DIRECTORY_NOTIFICATIONS, path);
    }


    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_NOTIFICATIONS">Environment.DIRECTORY_NOTIFICATIONS</a>
     * 目录下的目录文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path     存储路径,如果不存在，那么将会创建
     * @param fileName 文件名称
     * @return File对象
     */
    public final static File getNotificationsFile(String path, String fileName) {
        return getExternalDir(Environment.DIRECTORY_NOTIFICATIONS, path, fileName);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_PODCASTS">Environment.DIRECTORY_PODCASTS</a>
     * 目录下的文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path 存储路径,如果不存在，那么将会创建
     * @return File对象
     */
    public final static File getPodcastsFile(String path) {
        return getExternalDir(Environment.DIRECTORY_PODCASTS, path);
    }

    /**
     * 获取在<a href="http://developer.android.com/reference/android/os/Environment.html#DIRECTORY_PODCASTS">Environment.DIRECTORY_PODCASTS</a>
     * 目录下的目录文件
     * <p>
     * 如果没有对应的目录，那么将会创建该目录
     *
     * @param path     存储路径,如果不存在，那么将会创建
     * @param fileName 文件名称
     * @return File对象
     */
    public final static File getPodcastsFile(String path, String fileName) {
        return getExternalDir(Environment.DIRECTORY_PODCASTS, path, fileName);
    }

    /**
     * 创建.nomedia文件，在该目录下的文件将不会显示到媒体库中
     *
     * @param path 媒体文件路径
     */
    public final static void createNoMediaFile(String path) {
        // Does nothing when path does not exist; the directory is not created here.
        File file = new File(path);
        if (file.exists()) {
            // A file named .nomedia in a directory keeps the media scanner from indexing its
            // contents.
            File nomediaFile = new File(file, ".nomedia");
            if (!nomediaFile.exists()) {
                try {
                    // createNewFile failures are only printed, so callers cannot tell whether the
                    // marker was written.
                    nomediaFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 删除文件
     * @param filePath  文件路径
     * @return 是否删除成功
     */
    public static boolean deletePath(String filePath) {
        // Picks file or directory deletion by the entry's current type.
        File file = new File(filePath);
        if (file.exists()) {
            if (file.isFile()) {
                return deleteFile(filePath);
            } else {
                return deleteDirectory(filePath);
            }
        }
        // A path that does not exist counts as deleted, so callers get true for it.
        return true;
    }

    /**
     * 删除文件
     * @param filePath 文件路径
     * @return  是否删除成功
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Returns true when the path is not a regular file, including when it is a directory,
        // which is left in place.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return true;
    }

    /**
     * 删除文件夹
     * @param directory 文件目录
     * @return  是否删除成功
     */
    public static boolean deleteDirectory(String directory) {
        // A directory must be emptied first, because File.delete removes only empty directories.
        if (!clearDirectory(directory)) {
            return false;
        }
        return new File(directory).delete();
    }

    /**
     * 清空文件目录
     * @param directory 目录
     * @return  是否清空成功
     */
    public static boolean clearDirectory(String directory) {
        // Appends a trailing separator so the path is treated as a directory path; File normalizes
        // it away again.
        if (!directory.endsWith(File.separator)) {
            directory += File.separator;
        }
        File dirFile = new File(directory);
        // Returns false for a missing path or a regular file, so deleteDirectory also fails on
        // those.
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        boolean flag = true;
        File[] files = dirFile.listFiles();
        // A directory that can't be listed can't be cleared.
        if (files == null) {
            return false;
        }
        // Deletes depth first: subdirectories recurse through deleteDirectory, which clears and
        // then removes them.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                // Stops at the first failed deletion; entries before it are already gone and
                // entries after it remain.
                if (!flag) {
                    break;
                }
            } else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            return false;
        }
        return true;
    }

    /**
     * 复制文件
     *
     * @param src  源文件
     * @param dest 目标文件
     */
    public static boolean copyFile(File src, File dest) {
        boolean result = false;
        if (src == null || dest == null) {
            return result;
        }
        // The source must be a regular file; a destination that does not exist yet is created,
        // and one that is a directory makes the copy return false.
        if (!src.isFile() || dest.isDirectory()) {
            return result;
        }
        FileInputStream in = null;
        try {
            in = new FileInputStream(src);
            // Opening the output stream truncates dest before any bytes are read from src.
            result = copyStream(in, new FileOutputStream(dest));
        } catch (FileNotFoundException e) {
            // dest could not be opened, so the source stream is closed here.
            IoUtils.close(in);
        }
        return result;
    }

    /**
     * Copies until end of stream and always closes both streams, including after a read or write
     * error.
     */
    public static boolean copyStream(InputStream is, OutputStream os) {
        boolean result = true;
        try {
            // 1024-byte buffer; len may be shorter than the buffer on any read, so only len bytes
            // are written.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                os.write(buffer, 0, len);
            }
        } catch (IOException e) {
            // Any IOException during the copy yields false; dest may then hold a partial copy.
            result = false;
        } finally {
            IoUtils.close(is, os);
        }
        return result;
    }

    /**
     * 复制文件
     *
     * @param src  源文件路径
     * @param dest 目标路径
     * @return 是否复制成功
     */
    public static boolean copyFile(String src, String dest) {
        // Paths are wrapped in File objects; the same existence rules apply to both.
        return copyFile(new File(src), new File(dest));
    }

    /**
     * 复制文件
     *
     * @param src  源文件
     * @param dest 目标路径
     * @return 是否复制成功
     */
    public static boolean copyFile(File src, String dest) {
        return copyFile(src, new File(dest));
    }

    /**
     * 复制文件
     *
     * @param src  源文件路径
     * @param dest 目标文件
     * @return 是否复制成功
     */
    public static boolean copyFile(String src, File dest) {
        return copyFile(new File(src), dest);
    }

}
