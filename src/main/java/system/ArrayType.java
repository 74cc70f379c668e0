package system;

import clr.compiler.ITypeable;

/**
 * The type of an array whose elements are of a given type, with a given
 * rank, when no Java array class of that element type stands for it (enum
 * elements, generic and multi-dimensional arrays).
 */
public class ArrayType extends Type {
    private Type _elementType;

    private int _rank;

    public ArrayType(Type elementType) {
        this(elementType, 1);
    }

    public ArrayType(Type elementType, int rank) {
        _elementType = elementType;
        _rank = rank;
        _flags = 0x2101; // Public | Sealed | Serializable
    }

    public ArrayType(ITypeable t) {
        super(t);
    }

    public Type GetElementType() {
        return _elementType;
    }

    public int GetArrayRank() {
        return _rank;
    }

    /**
     * The Java class of arrays of this type: a MultiDimArray for more than
     * one dimension, the underlying primitive array for enum elements.
     */
    public Class getJavaClass() {
        if (_rank > 1) {
            return MultiDimArray.class;
        }
        Type element = _elementType;
        if (element.get_IsEnum()) {
            element = Enum.GetUnderlyingType(element);
        }
        Class c = javaArrayClassOf(element);
        return c == null ? java.lang.Object[].class : c;
    }

    public Class getWrappedClass() {
        return getJavaClass();
    }

    public Class getRealImplClass() {
        return getJavaClass();
    }

    public String get_FullName() {
        String element = _elementType.get_FullName();
        return element == null ? null : element + rankSuffix();
    }

    public String get_Name() {
        return _elementType.get_Name() + rankSuffix();
    }

    public String get_Namespace() {
        return _elementType.get_Namespace();
    }

    private String rankSuffix() {
        StringBuffer b = new StringBuffer("[");
        for (int i = 1; i < _rank; i++) {
            b.append(',');
        }
        return b.append(']').toString();
    }

    public Type get_BaseType() {
        return GetType("System.Array", false);
    }

    protected boolean IsArrayImpl() {
        return true;
    }

    protected boolean IsValueTypeImpl() {
        return false;
    }

    protected boolean IsEnumImpl() {
        return false;
    }

    protected boolean IsPrimitiveImpl() {
        return false;
    }

    public boolean get_ContainsGenericParameters() {
        return _elementType.get_ContainsGenericParameters();
    }

    public boolean Equals(Type type) {
        if (type == this) {
            return true;
        }
        if (type == null || !type.get_IsArray() || type.get_IsByRef()) {
            return false;
        }
        return type.GetArrayRank() == _rank
                && _elementType.Equals(type.GetElementType());
    }

    public int hashCode() {
        return _elementType.hashCode() * 31 + _rank;
    }

    /**
     * Arrays of reference elements are covariant.
     */
    public boolean IsAssignableFrom(Type c) {
        if (Equals(c)) {
            return true;
        }
        if (c == null || !c.get_IsArray() || c.get_IsByRef()
                || c.GetArrayRank() != _rank) {
            return false;
        }
        Type other = c.GetElementType();
        return other != null && !_elementType.get_IsValueType()
                && !other.get_IsValueType()
                && _elementType.IsAssignableFrom(other);
    }
}
