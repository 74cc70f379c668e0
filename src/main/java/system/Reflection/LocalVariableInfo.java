/*
 * Describes one local variable of a method body by its type, a pinned flag and a 16-bit slot
 * position, exposed through getters and a formatted string. The three fields are public and are
 * set directly by code that builds these objects. The no-argument constructor leaves them as null,
 * false and zero. The nested __Attrib class registers type, field, property and method metadata,
 * and supplies a ComVisible attribute on request.
 */
package system.Reflection;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;

import system.GenericParameterType;
import system.Type;

public class LocalVariableInfo extends system.Object implements Cloneable, ITypeableImplementable {

    private static Class thisClass;
    public Type _GetType() throws ClassNotFoundException {
        // Returns the shared metadata only when the runtime class is exactly LocalVariableInfo, so
        // a subclass instance gets null.
        return (getClass() == (thisClass == null ? thisClass = Class.forName("system.Reflection.LocalVariableInfo") : thisClass) ? LocalVariableInfo.__Attrib._INSTANCE : null);
    }


    //TODO: This is internal in .Net   
    public Type type = null;

    //TODO: This is internal in .Net   
    public boolean is_pinned = false;

    //TODO: This is internal in .Net   
    public short position = 0;

    public LocalVariableInfo() {

        super();
        this.type = null;
        this.is_pinned = false;
        this.position = 0;
    }

    public boolean get_IsPinned() {
        return this.is_pinned;
    }

    /**
     * The cast to char reads the 16 bits as unsigned, so a stored position of -1 (bits 0xFFFF)
     * gives 65535.
     */
    public int get_LocalIndex() {
        // position holds an unsigned 16-bit value
        return (char) this.position;
    }

    public Type get_LocalType() {
        return this.type;
    }

    /**
     * Produces the type followed by the position in parentheses, and adds the suffix " (pinned)"
     * only when the flag is set. The position passes through Boxer.BoxU before it is formatted.
     */
    public String toString() {
        if (this.is_pinned) {
            return clr.System.StringStaticWrapper.Format("{0} ({1}) (pinned)", this.type, clr.compiler.Boxer.BoxU(this.position));
        }
        return clr.System.StringStaticWrapper.Format("{0} ({1})", this.type, clr.compiler.Boxer.BoxU(this.position));
    }

    public LocalVariableInfo(ITypeable typeable) {
        super(typeable);
    }

    /**
     * Writes the default fields, then raises the serialization-end event, and rethrows any
     * Throwable unchanged.
     */
    private void writeObject(java.io.ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            system.Runtime.Serialization.FormatterServices.EndSerializationEvent(this, stream, thisClass == null ? thisClass = Class.forName("system.Reflection.LocalVariableInfo") : thisClass);
        } catch (Throwable exception) {
            throw rethrow(exception);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw  (T) thrown;
    }

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;


    public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable {

        public static final LocalVariableInfo.__Attrib _INSTANCE;

        static {
            _INSTANCE = new LocalVariableInfo.__Attrib();
        }

        /**
         * Always returns a one-element array, whose element stays null unless attrType is
         * ComVisibleAttribute or one of its base types. In that case it normally holds a
         * ComVisibleAttribute(true) instance. While the attribute is being created, it holds the
         * boxed constructor argument true instead.
         */
        public Object[] typeCustomAttribs(Type attrType, boolean asBeingCreated) {
            Object[] attrs = new Object[1];
            if (attrType.IsAssignableFrom((comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType))) {
                if (!asBeingCreated) {
                    attrs[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
                } else if ((attrType != null)) {
                    attrs[0] = clr.compiler.Boxer.Box(true);
                }
            }

            return attrs;
        }
        /**
         * Resolved on first use with throw-on-failure, then cached for later calls.
         */
        private static Type comVisibleAttributeType = null;

        public void createTypeData() {
            this.addTypeData("System.Reflection.LocalVariableInfo", "mscorlib", 1048577, "typeCustomAttribs", null, null);
            this.addBaseType("System.Object");
        }

        public void createConstructorData() {
            this.addConstructorData(".ctor", 6275, 0, null, null, new ParameterInfo[]{null}, null);
        }

        public void createFieldData() {
            this.addFieldData("type", "type", "System.Type", 3, null);
            this.addFieldData("is_pinned", "is_pinned", "System.Boolean", 3, null);
            this.addFieldData("position", "position", "System.UInt16", 3, null);
        }

        /**
         * Each property is bound to its getter by method name, and none has a setter.
         */
        public void createPropertyData() {
            this.addPropertyData("IsPinned", "System.Boolean", 0, "get_IsPinned", null, null, null);
            this.addPropertyData("LocalIndex", "System.Int32", 0, "get_LocalIndex", null, null, null);
            this.addPropertyData("LocalType", "System.Type", 0, "get_LocalType", null, null, null);
        }

        protected String[] GetNonPrivateMethodsNames() {
            String[] mnames = new String[4];
            mnames[0] = "get_IsPinned";
            mnames[1] = "get_LocalIndex";
            mnames[2] = "get_LocalType";
            mnames[3] = "ToString";

            return mnames;
        }

        /**
         * Expects a lowercased name, and an unknown name returns null. ToString is registered with
         * the Java name toString, so the CLR name resolves to the Java override. The final index
         * matches each name's position in GetNonPrivateMethodsNames.
         */
        protected clr.compiler.MethodData[] createMethodData(String _mname) {
            clr.compiler.MethodData[] mdata = null;

            if (_mname.equals("get_ispinned")) {
                mdata = new clr.compiler.MethodData[1];
                GenericParameterType[] parameters_bc = null;
                mdata[0] = clr.compiler.TypeInfo.CreateMethodData("get_IsPinned", "get_IsPinned", 2502, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Boolean", 0, 0, parameters_bc)}, parameters_bc, 0, 0, 0);
                return mdata;
            }

            if (_mname.equals("get_localindex")) {
                mdata = new clr.compiler.MethodData[1];
                GenericParameterType[] parameters_bc = null;
                mdata[0] = clr.compiler.TypeInfo.CreateMethodData("get_LocalIndex", "get_LocalIndex", 2502, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Int32", 0, 0, parameters_bc)}, parameters_bc, 0, 0, 1);
                return mdata;
            }

            if (_mname.equals("get_localtype")) {
                mdata = new clr.compiler.MethodData[1];
                GenericParameterType[] parameters_bc = null;
                mdata[0] = clr.compiler.TypeInfo.CreateMethodData("get_LocalType", "get_LocalType", 2502, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.Type", 0, 0, parameters_bc)}, parameters_bc, 0, 0, 2);
                return mdata;
            }

            if (_mname.equals("tostring")) {
                mdata = new clr.compiler.MethodData[1];
                GenericParameterType[] parameters_bc = null;
                mdata[0] = clr.compiler.TypeInfo.CreateMethodData("ToString", "toString", 198, 0, null, null, "", new ParameterInfo[]{createParameterInfo(null, "System.String", 0, 0, parameters_bc)}, parameters_bc, 0, 0, 3);
                return mdata;
            }

            return null;
        }

        public static final long versionSignature = 1355918497L;

    }
}
