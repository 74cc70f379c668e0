package system.Reflection;

import clr.compiler.ITypeable;

import java.lang.reflect.Member;

import system.Type;

/**
 * A field of a type together with the Java member behind it (JavaMemberInfo). The fields of a
 * base type are rebound to each derived type that inherits them (FieldCash), and the fields of a
 * generic type definition to each constructed type (GenericInstanceField), whose declaring type,
 * field type, name and attributes are then set here.
 */
public class MonoField extends FieldInfo {
    /** The declaring type when it is not the Java declaring class of the field. */
    protected Type _declaringType;

    protected JavaMemberInfo _javaMemberInfo;

    /** Whether the field type was bound from a generic parameter of the definition. */
    protected boolean _isBoundToGenericParameter;

    public MonoField(ITypeable typeable) {
        super(typeable);
    }

    public MonoField(Member member, Class clazz) {
        super(member, clazz);
        _javaMemberInfo = new JavaMemberInfo(member, clazz);
    }

    /** A field described by metadata (TypeInfo.addFieldData). */
    public MonoField(Member member, Class clazz, String name, String fieldTypeName, int flags,
            String attribMethod) {
        super(member, clazz, name, fieldTypeName, flags, attribMethod);
        _javaMemberInfo = new JavaMemberInfo(member, clazz);
    }

    /** The same field reflected through reflectedType. */
    public MonoField(MonoField field, Type reflectedType) {
        super(field, reflectedType);
        _declaringType = field._declaringType;
        _javaMemberInfo = field._javaMemberInfo;
        _isBoundToGenericParameter = field._isBoundToGenericParameter;
        _orderNum = field._orderNum;
    }

    public Type get_DeclaringType() {
        return _declaringType != null ? _declaringType : super.get_DeclaringType();
    }

    public void SetFieldType(Type fieldType) {
        _fieldType = fieldType;
    }

    protected void SetFieldName(String name) {
        _name = name;
    }

    protected void SetFieldAttributes(int attributes) {
        _flags = attributes;
    }
}
