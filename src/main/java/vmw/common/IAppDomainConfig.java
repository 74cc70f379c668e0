package vmw.common;

/**
 * Names of the virtual paths of a web application. A file of a web application deployed as a
 * war is addressed by a virtual path: the war root "/VirtualRoot.VMW4J2ee" followed by the path
 * of the file inside the war (see system.IO.DirectoryInfo).
 */
public interface IAppDomainConfig {
    /** The root of the virtual paths of the files inside the war. */
    public static final String WAR_ROOT = "/VirtualRoot.VMW4J2ee";

    /**
     * Whether path is a virtual path inside the war; '\\' separators and a leading drive
     * letter (as Path.GetFullPath gives on Windows) are accepted.
     */
    public static boolean isWarPath(String path) {
        if (path == null) {
            return false;
        }
        String p = skipDrive(path.replace('\\', '/'));
        return p.startsWith(WAR_ROOT)
                && (p.length() == WAR_ROOT.length() || p.charAt(WAR_ROOT.length()) == '/');
    }

    /**
     * The path inside the war of a virtual path ("/VirtualRoot.VMW4J2ee/a/b" gives "/a/b", the
     * root itself gives "/"); any other path is returned unchanged.
     */
    public static String removeWarPath(String path) {
        if (!isWarPath(path)) {
            return path;
        }
        String rest = skipDrive(path.replace('\\', '/')).substring(WAR_ROOT.length());
        return rest.length() == 0 ? "/" : rest;
    }

    private static String skipDrive(String p) {
        if (p.length() >= 2 && p.charAt(1) == ':' && Character.isLetter(p.charAt(0))) {
            return p.substring(2);
        }
        return p;
    }
}
