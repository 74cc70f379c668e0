/*
 * Describes the CLR IsVolatile type for reflection: an abstract class with no members of its own.
 * Its type data names System.Object as the base and reports ComVisibleAttribute(true).
 */
package system.Runtime.CompilerServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

public abstract class IsVolatile extends system.Object implements Cloneable, ITypeableImplementable {
    private static Class thisClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType() throws ClassNotFoundException
{
        // The singleton is returned only when the runtime class is exactly IsVolatile. Because the
        // class is abstract, any instance belongs to a subclass and gets null.
        if ((thisClass == null ? thisClass = java.lang.Class.forName("system.Runtime.CompilerServices.IsVolatile") : thisClass) != this.getClass())
        return null;

        return IsVolatile.__Attrib._INSTANCE;
}

    /**
     * This is the only constructor, so every subclass must pass an ITypeable to super.
     */
    public IsVolatile(ITypeable typeable) {
        super(typeable);
    }
    
    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable {
        public static final IsVolatile.__Attrib _INSTANCE = new IsVolatile.__Attrib();
        public static final long versionSignature = 1355918497L;
        private static Type comVisibleAttributeType;
        
        public Object[] typeCustomAttribs(Type attributeType,boolean boxed)
{
            // One slot, filled only when the queried type passes the ComVisibleAttribute check.
            // With boxed true, a boxed true is stored instead of the attribute.
            Object [] attribs= new Object[1];
            if (attributeType.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType))
{
                if (boxed == false) {attribs[0]=new ComVisibleAttribute(true);}
                else if (attributeType != null)
                { attribs[0]=Boxer.Box(true);}
            }
            return attribs;
        }
        
        public void createTypeData()
 {
            // Registers the CLR name, assembly, flags and the typeCustomAttribs method name. No
            // constructor, field or method data is added.
            addTypeData("System.Runtime.CompilerServices.IsVolatile","mscorlib", 1048961, "typeCustomAttribs", null, null);
            addBaseType("System.Object");
        }
    }
}
