/*
 * Static helpers for path strings. The separators are those of the platform java.io.File runs
 * on; on Windows '/' is also accepted as the alternative separator. Only the strings are looked
 * at, except GetFullPath, which resolves a relative path against the working directory.
 */
package system.IO;

import system.ArgumentException;
import system.ArgumentNullException;

public final class Path
{
    public static final char DirectorySeparatorChar = java.io.File.separatorChar;
    public static final char AltDirectorySeparatorChar = '/';
    private static final char VolumeSeparatorChar = java.io.File.separatorChar == '\\' ? ':' : '/';

    private Path()
    {
    }

    private static boolean isSeparator(char c)
    {
        return c == DirectorySeparatorChar || c == AltDirectorySeparatorChar;
    }

    private static boolean dirEqualsVolume()
    {
        return DirectorySeparatorChar == VolumeSeparatorChar;
    }

    private static void checkInvalidChars(String path)
    {
        for (int i = 0; i < path.length(); i++)
        {
            char c = path.charAt(i);
            if (c < 32 || c == '"' || c == '<' || c == '>' || c == '|')
                throw new ArgumentException("Illegal characters in path.");
        }
    }

    /**
     * Length of the root of path: 0 for a relative path, 1 for "/x", 2 for "C:x", 3 for "C:\x",
     * and the server and share part of a UNC path "\\server\share\x".
     */
    private static int rootLength(String path)
    {
        int len = path.length();
        if (len == 0)
            return 0;
        if (dirEqualsVolume())
            return isSeparator(path.charAt(0)) ? 1 : 0;
        if (len >= 2 && isSeparator(path.charAt(0)) && isSeparator(path.charAt(1)))
        {
            int i = 2;
            int parts = 0;
            while (i < len && parts < 2)
            {
                if (isSeparator(path.charAt(i)))
                    parts++;
                if (parts < 2)
                    i++;
            }
            return i;
        }
        if (isSeparator(path.charAt(0)))
            return 1;
        if (len >= 2 && path.charAt(1) == VolumeSeparatorChar)
            return (len >= 3 && isSeparator(path.charAt(2))) ? 3 : 2;
        return 0;
    }

    public static boolean IsPathRooted(String path)
    {
        if (path == null || path.length() == 0)
            return false;
        checkInvalidChars(path);
        return rootLength(path) > 0;
    }

    /**
     * The root of the path ("/", "C:\", "\\server\share"), "" for a relative path and null for a
     * null path.
     */
    public static String GetPathRoot(String path)
    {
        if (path == null)
            return null;
        if (path.trim().length() == 0)
            throw new ArgumentException("The path is not of a legal form.");
        checkInvalidChars(path);
        return path.substring(0, rootLength(path));
    }

    public static String Combine(String path1, String path2)
    {
        if (path1 == null)
            throw new ArgumentNullException("path1");
        if (path2 == null)
            throw new ArgumentNullException("path2");
        checkInvalidChars(path1);
        checkInvalidChars(path2);
        if (path1.length() == 0)
            return path2;
        if (path2.length() == 0)
            return path1;
        if (IsPathRooted(path2))
            return path2;
        char last = path1.charAt(path1.length() - 1);
        if (isSeparator(last) || (!dirEqualsVolume() && last == VolumeSeparatorChar))
            return path1 + path2;
        return path1 + DirectorySeparatorChar + path2;
    }

    /**
     * The part after the last separator (or after the volume separator), so "a/b.txt" gives
     * "b.txt" and "a/" gives "".
     */
    public static String GetFileName(String path)
    {
        if (path == null || path.length() == 0)
            return path;
        checkInvalidChars(path);
        return path.substring(nameStart(path));
    }

    private static int nameStart(String path)
    {
        for (int i = path.length() - 1; i >= 0; i--)
        {
            char c = path.charAt(i);
            if (isSeparator(c) || (!dirEqualsVolume() && c == VolumeSeparatorChar))
                return i + 1;
        }
        return 0;
    }

    public static String GetFileNameWithoutExtension(String path)
    {
        String name = GetFileName(path);
        if (name == null)
            return null;
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /**
     * The extension with its dot (".txt"), "" when the file name has none or ends in a dot, null
     * for a null path.
     */
    public static String GetExtension(String path)
    {
        if (path == null)
            return null;
        checkInvalidChars(path);
        int start = nameStart(path);
        int dot = path.lastIndexOf('.');
        if (dot < start || dot == path.length() - 1)
            return "";
        return path.substring(dot);
    }

    public static boolean HasExtension(String path)
    {
        return path != null && GetExtension(path).length() > 0;
    }

    /**
     * The directory part without its trailing separators: "a/b/c.txt" gives "a/b", "c.txt" gives
     * "", and a root or a null path gives null.
     */
    public static String GetDirectoryName(String path)
    {
        if (path == null)
            return null;
        if (path.trim().length() == 0)
            throw new ArgumentException("The path is not of a legal form.");
        checkInvalidChars(path);
        int root = rootLength(path);
        int end = nameStart(path);
        if (end <= root)
        {
            if (root == path.length())
                return null;
            return path.substring(0, root);
        }
        int cut = end - 1;
        while (cut > root && isSeparator(path.charAt(cut - 1)))
            cut--;
        return path.substring(0, cut);
    }

    /**
     * The absolute form of the path, relative paths being taken from the working directory, with
     * "." and ".." parts resolved. A trailing separator is kept.
     */
    public static String GetFullPath(String path)
    {
        if (path == null)
            throw new ArgumentNullException("path");
        if (path.trim().length() == 0)
            throw new ArgumentException("The path is not of a legal form.");
        checkInvalidChars(path);
        String full = new java.io.File(path).getAbsolutePath();
        if (DirectorySeparatorChar != AltDirectorySeparatorChar)
            full = full.replace(AltDirectorySeparatorChar, DirectorySeparatorChar);
        int root = rootLength(full);
        String sep = String.valueOf(DirectorySeparatorChar);
        String[] parts = full.substring(root).split(java.util.regex.Pattern.quote(sep), -1);
        java.util.ArrayList kept = new java.util.ArrayList();
        for (int i = 0; i < parts.length; i++)
        {
            String p = parts[i];
            if (p.length() == 0 || p.equals("."))
                continue;
            if (p.equals(".."))
            {
                if (kept.size() > 0)
                    kept.remove(kept.size() - 1);
                continue;
            }
            kept.add(p);
        }
        StringBuilder sb = new StringBuilder(full.substring(0, root));
        if (root > 0 && !isSeparator(sb.charAt(sb.length() - 1)) && kept.size() > 0 && sb.charAt(sb.length() - 1) != VolumeSeparatorChar)
            sb.append(DirectorySeparatorChar);
        for (int i = 0; i < kept.size(); i++)
        {
            if (i > 0)
                sb.append(DirectorySeparatorChar);
            sb.append((String)kept.get(i));
        }
        if (kept.size() > 0 && isSeparator(path.charAt(path.length() - 1)))
            sb.append(DirectorySeparatorChar);
        return sb.toString();
    }
}
