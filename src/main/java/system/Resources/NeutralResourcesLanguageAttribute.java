/*
 * Names the culture of an assembly's own (neutral) resources (System.Resources.NeutralResourcesLanguageAttribute).
 */
package system.Resources;

import clr.compiler.ITypeable;

import system.ArgumentNullException;
import java.io.Serializable;
import system.Attribute;

public class NeutralResourcesLanguageAttribute extends Attribute implements Serializable
{
    private String culture;

    public NeutralResourcesLanguageAttribute(String cultureName)
    {
        // A null name is rejected, but an empty name is accepted and kept as is.
        if (cultureName == null)
            throw new ArgumentNullException("culture is null");
        culture = cultureName;
    }

    public String get_CultureName()
    {
        return culture;
    }

    /**
     * This constructor never sets culture, so get_CultureName returns null for an attribute built
     * through it.
     */
    public NeutralResourcesLanguageAttribute(ITypeable typeable)
    {
        super(typeable);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
