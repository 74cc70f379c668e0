package system.Runtime.Remoting.Metadata.W3cXsd2001;

import clr.compiler.ITypeable;

/**
 * A value of an XML Schema type; GetXsdType names that type.
 */
public interface ISoapXsd extends ITypeable
{
    String GetXsdType();
}
