/*
 * Names the version of the satellite assemblies an assembly uses (System.Resources.SatelliteContractVersionAttribute).
 */
package system.Resources;

import clr.compiler.ITypeable;

import java.io.Serializable;
import system.Attribute;

public class SatelliteContractVersionAttribute extends Attribute implements Serializable
{
    private String ver;

    /**
     * The version is stored unchecked: get_Version returns a null or malformed string exactly as
     * it was passed in.
     */
    public SatelliteContractVersionAttribute(String version)
    {
        ver = version;
    }

    public String get_Version()
    {
        return ver;
    }

    /**
     * Leaves ver unset, so get_Version returns null.
     */
    public SatelliteContractVersionAttribute(ITypeable typeable)
    {
        super(typeable);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
