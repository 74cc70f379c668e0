/*
 * Exception thrown when a generic dictionary is asked for a key it does not hold.
 */
package system.Collections.Generic;

import clr.System.ExceptionStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Type;

public class KeyNotFoundException extends system.SystemException implements ITypeableImplementable
{
    /**
     * Class object for this type, loaded by name on the first _GetType call and reused on every
     * later call.
     */
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;

    public KeyNotFoundException()
    {
        // Goes through the message constructor, so the default message also gets the HResult that
        // constructor sets.
        this("The given key was not present in the dictionary.");
    }

    public KeyNotFoundException(String message)
    {
        super(message);
        // Sets this type's fixed HResult code once the base constructor has run; the ITypeable
        // constructor does not set it.
        ExceptionStaticWrapper.set_HResult(this, 0x80131577);
    }

    public KeyNotFoundException(ITypeable typeable)
    {
        super(typeable);
    }

    public Type _GetType() throws ClassNotFoundException
    {
        // Metadata comes back only when the runtime class is exactly this one; an instance of a
        // subclass gets null here.
        return (thisClass == null ? (thisClass = Class.forName("system.Collections.Generic.KeyNotFoundException")) : thisClass) == this.getClass() ? __Attrib._INSTANCE : null;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        public static final __Attrib _INSTANCE = new __Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData()
        {
            // Registers the .NET full name and assembly that reflection reports for this type,
            // with System.SystemException below as its base.
            addTypeData("System.Collections.Generic.KeyNotFoundException", "mscorlib", 0x00102001, null, null, null);
            addBaseType("System.SystemException");
        }
    }
}
