/*
 * Builds the field table of a constructed generic type by wrapping every field declared in the
 * generic definition's field cache in a GenericInstanceField that refers to the constructed type.
 * The first constructor asks the definition cache for its declared fields. BindFields wraps each
 * one through BindFieldToType, and the resulting array goes to the FieldCash base together with
 * the constructed type. The nested __Attrib class supplies this class's reflection metadata: type
 * name, base type, constructor, fields and private methods.
 */
package system.Reflection.Cash;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericInstanceType;
import system.GenericParameterType;
import system.Reflection.FieldInfo;
import system.Reflection.GenericInstanceField;
import system.Reflection.MonoField;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * This class represents a single GenericInstanceType (or constructed type in MS terms or a Type-Specification in ECMA335 terms) field database.
 *  All fields are stored as generic fields
 */
public class GenericInstanceFieldCash extends FieldCash implements Cloneable, ITypeableImplementable {
    /**
     * Only an exact instance of this class reports the shared __Attrib descriptor; a subclass that
     * does not override this method gets null.
     */
    public Type _GetType() {
        return getClass() == GenericInstanceFieldCash.class ? GenericInstanceFieldCash.__Attrib._INSTANCE : null;
    }

    public GenericInstanceFieldCash(IFieldCash typeDefCach, GenericInstanceType instanceType) {
        // BindFields must be static because it runs inside the super call, before this object
        // exists. Only the declared fields of the definition cache are bound here; inherited
        // fields are not passed.
        super(instanceType, BindFields(typeDefCach.GetAllDeclaredFields(), instanceType));
    }

    public GenericInstanceFieldCash(ITypeable typeable) {
        super(typeable);
    }

    /**
     * Returns a new array with the same length and order as fields, so an empty input gives an
     * empty array. Every element is cast to MonoField, so any other FieldInfo subclass in the
     * input throws ClassCastException.
     */
    private static FieldInfo[] BindFields(FieldInfo[] fields, GenericInstanceType instanceType) {
        MonoField currField = null;
        int i = 0;
        FieldInfo[] boundedFields = new FieldInfo[fields.length];

        for (i = 0; i < fields.length; ++i) {
            currField = (MonoField)fields[i];
            boundedFields[i] = BindFieldToType(currField, instanceType);
        }

        return boundedFields;
    }

    private static FieldInfo BindFieldToType(MonoField typeDefField, GenericInstanceType instanceType) {
        return new GenericInstanceField(instanceType, typeDefField);
    }

    /**
     * Java serialization calls this for this class's part of the object. The default field data is
     * written first, and only then is FormatterServices.EndSerializationEvent called with this
     * class. Any failure, checked or not, leaves unchanged through rethrow.
     */
    private void writeObject(ObjectOutputStream stream) {
        try {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, GenericInstanceFieldCash.class);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Rethrows the given throwable without declaring checked exceptions.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so this unchecked cast lets a
        // checked exception escape undeclared. The RuntimeException return type lets callers write
        // throw rethrow(e), so the compiler sees that path end.
        throw (T) thrown;
    }

    /**
     * Generated serialization ID.
     */
	public static final long serialVersionUID = 13303790L;
	
    public static final  long versionSignature = 1355918497L;

	private MethodCash m_typeDefCach;
	private GenericInstanceType m_genericInstanceType;

    public static class __Attrib extends TypeInfo implements Cloneable {
        public static final GenericInstanceFieldCash.__Attrib _INSTANCE = new GenericInstanceFieldCash.__Attrib();
        public static final long versionSignature = 1355918497L;

        public void createTypeData() {
            addTypeData("System.Reflection.Cash.GenericInstanceFieldCash", "mscorlib", 1048577, null, null, null);
            addBaseType("System.Reflection.Cash.FieldCash");
        }

        public void createConstructorData() {
            GenericParameterType[] types = null;
            addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
                null,
                createParameterInfo("typeDefCach", "System.Reflection.Cash.IFieldCash", 1, 0, types),
                createParameterInfo("instanceType", "System.GenericInstanceType", 2, 0, types)}, null);
        }

        public void createFieldData() {
            // Both private fields are described by their name and declared type, in the order they
            // are declared in the class.
            addFieldData("m_typeDefCach", "m_typeDefCach", "System.Reflection.Cash.MethodCash", 1, null);
            addFieldData("m_genericInstanceType", "m_genericInstanceType", "System.GenericInstanceType", 1, null);
        }

        protected String[] GetPrivateMethodsNames() {
            return new String[]{
                "BindFields",
                "BindFieldToType",
            };
        }

        protected MethodData[] createMethodData(String methodName) {
            MethodData[] datas = null;
            GenericParameterType[] types = null;

            // Names are matched against lowercase literals, so the caller must pass the method
            // name lowercased; any other name or casing matches no branch and null is returned.
            if (methodName.equals("bindfields")) {
                datas = new MethodData[1];
                datas[0] = CreateMethodData("BindFields", "BindFields", 145, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Reflection.FieldInfo[]", 0, 0, types),
                    createParameterInfo("fields", "System.Reflection.FieldInfo[]", 1, 0, types),
                    createParameterInfo("instanceType", "System.GenericInstanceType", 2, 0, types)}, types, 0, 0, 0);
            }
            else if (methodName.equals("bindfieldtotype")) {
                datas = new MethodData[1];
                datas[0] = CreateMethodData("BindFieldToType", "BindFieldToType", 145, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Reflection.FieldInfo", 0, 0, types),
                    createParameterInfo("typeDefField", "System.Reflection.MonoField", 1, 0, types),
                    createParameterInfo("instanceType", "System.GenericInstanceType", 2, 0, types)}, types, 0, 0, 1);
            }

            return datas;
        }
    }
}
