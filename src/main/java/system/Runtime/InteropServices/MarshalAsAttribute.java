/*
 * Holds a marshalling descriptor made of an unmanaged type code, which a constructor sets and
 * get_Value reads, plus public fields that callers assign directly because no constructor takes
 * them. The nested __Attrib singleton is what _GetType returns for exact instances. It describes
 * the type to the reflection layer by registering type, base type, constructor, property, method
 * and field records with its TypeInfo base. Several of those records name provider methods by
 * string (typeCustomAttribs, fieldAttr_22, fieldAttr_23), and these build the custom attributes
 * attached to the type and to two of its fields. Serialization writes the default fields and then
 * signals FormatterServices, sharing the lazily cached Class object with _GetType.
 */
package system.Runtime.InteropServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Attribute;
import system.AttributeUsageAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class MarshalAsAttribute extends Attribute implements Cloneable, ITypeableImplementable
{
    /**
     * utype is private and can only be read through get_Value, while the public fields below are
     * set by assignment after construction.
     */
    private int utype;
    public int ArraySubType;
    public String MarshalCookie;
    public String MarshalType;
    public Type MarshalTypeRef;
    public int SafeArraySubType;
    public int SizeConst;
    public short SizeParamIndex;
    public Type SafeArrayUserDefinedSubType;
    public int IidParameterIndex;
    // Lazily resolved Class object of this type
    private static Class cachedClass;
    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    /* IMPLEMENTATIONS OF INTERFACE: ITypeableImplementable */

    final public Type _GetType() throws ClassNotFoundException {
        // Type info is only returned for exact instances of this class
        if ((MarshalAsAttribute.cachedClass == null ? (MarshalAsAttribute.cachedClass = Class.forName("system.Runtime.InteropServices.MarshalAsAttribute")) : MarshalAsAttribute.cachedClass) == this.getClass()) {
            // Every instance gets the same shared singleton, so all of them report one Type
            // object.
            return MarshalAsAttribute.__Attrib._INSTANCE;
        }
        return null;
    }


    /* CONSTRUCTORS */

    public MarshalAsAttribute(short unmanagedType) {
        // Each field is given its default explicitly, and utype takes the argument last; a short
        // such as 30 widens to the int 30, and a negative short keeps its sign.
        this.utype = 0;
        this.ArraySubType = 0;
        this.MarshalCookie = null;
        this.MarshalType = null;
        this.MarshalTypeRef = null;
        this.SafeArraySubType = 0;
        this.SizeConst = 0;
        this.SizeParamIndex = 0;
        this.SafeArrayUserDefinedSubType = null;
        this.IidParameterIndex = 0;
        this.utype = unmanagedType;
    }

    /**
     * Same initialization as the short overload; this form matches the second constructor record
     * in createConstructorData, whose parameter is typed UnmanagedType rather than Int16.
     */
    public MarshalAsAttribute(int unmanagedType) {
        this.utype = 0;
        this.ArraySubType = 0;
        this.MarshalCookie = null;
        this.MarshalType = null;
        this.MarshalTypeRef = null;
        this.SafeArraySubType = 0;
        this.SizeConst = 0;
        this.SizeParamIndex = 0;
        this.SafeArrayUserDefinedSubType = null;
        this.IidParameterIndex = 0;
        this.utype = unmanagedType;
    }

    /**
     * Only the base constructor runs here, so utype and the public fields keep their Java defaults
     * of 0 or null.
     */
    public MarshalAsAttribute(ITypeable typeable) {
        super(typeable);
    }


    /* PROPERTIES */

    final public  int get_Value() {
        // Returns the code exactly as the constructor stored it, with no range check.
        return this.utype;
    }


    /* SERIALIZATION */

    final private void writeObject(ObjectOutputStream os) {
        try {
            // Default fields are written first, so the end-of-serialization event fires only once
            // the stream already holds this object's state.
            os.defaultWriteObject();
            // Class.forName can throw ClassNotFoundException here; the cache is shared with
            // _GetType, so whichever of them runs first fills it.
            FormatterServices.EndSerializationEvent(this, os, MarshalAsAttribute.cachedClass == null ? (MarshalAsAttribute.cachedClass = Class.forName("system.Runtime.InteropServices.MarshalAsAttribute")) : MarshalAsAttribute.cachedClass);
        }
        catch (Throwable t) {
            // Any failure, checked or not, leaves through rethrow unwrapped, even though
            // writeObject declares no exceptions.
            throw MarshalAsAttribute.rethrow(t);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }


    /* INNER TYPES */

    public static class __Attrib extends TypeInfo implements Cloneable
    {
        /**
         * Created when __Attrib is initialized and handed out by _GetType for every exact
         * instance.
         */
        final public static __Attrib _INSTANCE = new __Attrib();
        final public static long versionSignature = 1355918497L;

        // Type metadata used for reflection

        // cached attribute types
        private static Type attributeUsageAttributeType;
        /**
         * Each cached Type is filled on first use by Type.GetType with throwOnError true, so a
         * missing type fails at lookup instead of leaving null cached.
         */
        private static Type comVisibleAttributeType;


        /* TYPE DATA INFO */

        @Override
        public void createTypeData() {
            // The type record names typeCustomAttribs as the provider of the type's own
            // attributes, and the base type is registered after it.
            addTypeData("System.Runtime.InteropServices.MarshalAsAttribute", "mscorlib", 1048833, "typeCustomAttribs", null, null);
            addBaseType("System.Attribute");
        }

        public void createConstructorData() {
            // Each ParameterInfo array starts with a null slot ahead of the real parameter; the
            // two records mirror the short and int constructors, which differ only in declared
            // parameter type.
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null, createParameterInfo("unmanagedType", "System.Int16", 1, 0, null)}, null);
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[]{null, createParameterInfo("unmanagedType", "System.Runtime.InteropServices.UnmanagedType", 1, 0, null)}, null);
        }

        public void createPropertyData() {
            // The property is tied to its getter only by the string get_Value, so a rename must be
            // repeated here and in the method records below.
            addPropertyData("Value", "System.Runtime.InteropServices.UnmanagedType", 0, "get_Value", null, null, null);
        }

        @Override
        protected String[] GetNonPrivateMethodsNames() {
            // This list must name the same getter that the property record and createMethodData
            // use.
            return new String[] { "get_Value"};
        }

        @Override
        protected MethodData[] createMethodData(String name) {
            // Method data is built only for the name matched here, and any other name yields null.
            if (name.equals("get_value")) {
                MethodData[] methods = new MethodData[1];
                GenericParameterType[] genericTypes = null;
                // The single ParameterInfo has a null name and is typed UnmanagedType, matching
                // what get_Value returns; with no generic parameters, the null genericTypes array
                // is passed to both slots.
                methods[0] = TypeInfo.CreateMethodData("get_Value", "get_Value", 2182, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Runtime.InteropServices.UnmanagedType", 0, 0, genericTypes)}, genericTypes, 0, 0, 0);
                return methods;
            }
            return null;
        }

        @Override
        public void createFieldData() {
            // utype is registered with flag value 1 and the public fields with 6; only MarshalType
            // and MarshalTypeRef name attribute provider methods, fieldAttr_22 and fieldAttr_23.
            addFieldData("utype",                "utype",                  "System.Runtime.InteropServices.UnmanagedType", 1, null);
            addFieldData("ArraySubType",         "ArraySubType",           "System.Runtime.InteropServices.UnmanagedType", 6, null);
            addFieldData("MarshalCookie",        "MarshalCookie",          "System.String",                                6, null);
            addFieldData("MarshalType",          "MarshalType",            "System.String",                                6, "fieldAttr_22");
            addFieldData("MarshalTypeRef",       "MarshalTypeRef",         "System.Type",                                  6, "fieldAttr_23");
            addFieldData("SafeArraySubType",     "SafeArraySubType",       "System.Runtime.InteropServices.VarEnum",       6, null);
            addFieldData("SizeConst",            "SizeConst",              "System.Int32",                                 6, null);
            addFieldData("SizeParamIndex",       "SizeParamIndex",         "System.Int16",                                 6, null);
            addFieldData("SafeArrayUserDefinedSubType", "SafeArrayUserDefinedSubType", "System.Type",                     6, null);
            addFieldData("IidParameterIndex",    "IidParameterIndex",      "System.Int32",                                 6, null);
        }

        /**
         * Returns a one-slot array that stays null unless thisClass is assignable from
         * ComVisibleAttribute; when createArray is false the slot holds a
         * ComVisibleAttribute(true), otherwise a boxed true.
         */
        public Object[] fieldAttr_22(Type thisClass, boolean createArray) {
            Object[] array = new Object[1];
            if (thisClass.IsAssignableFrom((comVisibleAttributeType == null) ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                if (!createArray) {
                    array[0] = new ComVisibleAttribute(true);
                }
                else if (thisClass != null) {
                    array[0] = Boxer.Box(true);
                }
            }
            return array;
        }

        /**
         * Works the same way as fieldAttr_22 but is the provider registered for MarshalTypeRef,
         * and it shares the same cached ComVisibleAttribute type.
         */
        public Object[] fieldAttr_23(Type thisClass, boolean createArray) {
            Object[] array = new Object[1];
            if (thisClass.IsAssignableFrom((comVisibleAttributeType == null) ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                if (!createArray) {
                    array[0] = new ComVisibleAttribute(true);
                }
                else if (thisClass != null) {
                    array[0] = Boxer.Box(true);
                }
            }
            return array;
        }

        /**
         * Builds up to two type-level attributes filtered by thisClass: slot 0 for
         * ComVisibleAttribute and, when createArray is false, slot 1 for AttributeUsageAttribute;
         * a slot whose test fails stays null.
         */
        public Object[] typeCustomAttribs(Type thisClass, boolean createArray) {
            Object[] array = new Object[2];
            if (thisClass.IsAssignableFrom((comVisibleAttributeType == null) ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
                if (!createArray) {
                    array[0] = new ComVisibleAttribute(true);
                }
                else if (thisClass != null) {
                    array[0] = Boxer.Box(true);
                }
            }
            if (thisClass.IsAssignableFrom((attributeUsageAttributeType == null) ? (attributeUsageAttributeType = Type.GetType("System.AttributeUsageAttribute", true)) : attributeUsageAttributeType)) {
                if (!createArray) {
                    // The usage flags are passed as a raw integer, and Inherited is switched off
                    // before the attribute is stored.
                    AttributeUsageAttribute attr = new AttributeUsageAttribute(10496);
                    attr.set_Inherited(false);
                    array[1] = attr;
                }
                else if (thisClass != null) {
                    array[0] = Boxer.Box(true);
                }
            }
            return array;
        }
    }
}
