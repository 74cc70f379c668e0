package vmw.internal;

import system.AppDomain;
import vmw.common.IAppDomainConfig;

/**
 * Facts about the environment the application runs in.
 */
public final class EnvironmentUtils {
    private EnvironmentUtils() {
    }

    /**
     * Whether the application is a web application deployed in full as a war, so that its
     * files are reached through virtual paths: the application path (AppDomain data
     * ".appPath") is then a war path.
     */
    public static boolean inFullDeploymentWebApplication() {
        AppDomain domain = AppDomain.get_CurrentDomain();
        if (domain == null) {
            return false;
        }
        Object appPath = domain.GetData(".appPath");
        return appPath instanceof String && IAppDomainConfig.isWarPath((String) appPath);
    }
}
