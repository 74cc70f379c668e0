/*
 * Customizes the SOAP representation of a type (System.Runtime.Remoting.Metadata.SoapTypeAttribute).
 */
package system.Runtime.Remoting.Metadata;

import clr.compiler.ITypeable;

import java.io.Serializable;
import system.Attribute;

/**
 * A marker with no settings of its own: both constructors only reach the Attribute base.
 */
public class SoapTypeAttribute extends Attribute implements Serializable
{
    public SoapTypeAttribute()
    {
    }

    /**
     * Passes typeable on to Attribute and stores nothing itself.
     */
    public SoapTypeAttribute(ITypeable typeable)
    {
        super(typeable);
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;
}
