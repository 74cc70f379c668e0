/*
 * PropertyInfo models a property as an optional getter and an optional setter, together with a
 * name, attribute flags and a property type. The property's name, type, reflected and declaring
 * types, index parameters and indexer flag all come from whichever accessor exists, and the getter
 * is preferred when both exist. The property type, reflected type and index parameters are
 * computed on first use and cached in fields. Reads and writes go through the accessors' Invoke,
 * and for writes the new value is appended after any index arguments. The string-based constructor
 * resolves the type by name at once and throws if it cannot be found.
 */
package system.Reflection;

import clr.compiler.ITypeable;

import java.util.Comparator;

import system.ArgumentException;
import system.Environment;
import system.Globalization.CultureInfo;
import system.Type;

/**
 * A simple representation of the {@link PropertyInfo} class.
 */
public class PropertyInfo extends MemberInfo implements ICustomAttributeProvider
{

    /**
     * Read accessor, or null for a write-only property. When present, its whole parameter list is
     * the index parameter list.
     */
    protected MethodInfo _getter;

    /**
     * Write accessor, or null for a read-only property. Its last parameter takes the value, and
     * any parameters before it are index parameters.
     */
    protected MethodInfo _setter;

    private static final MethodInfo[] EMPTY_METHOD_INFO_ARRAY =
            new MethodInfo[0];

    protected String _name;

    /**
     * Set once by checkIndexer() in each constructor and never changed afterwards.
     */
    protected boolean _indexer;

    /**
     * Filled on the first call to GetIndexParameters() and then returned as the same array.
     */
    protected ParameterInfo[] _indexParameters;

    /**
     * Resolved eagerly by the string-based constructor; otherwise derived on demand by
     * get_PropertyType().
     */
    protected Type _propertyType;

    /**
     * Attribute bits that get_Attributes() returns unchanged; get_IsSpecialName() tests the
     * SpecialName bit.
     */
    protected int _flags;

    /**
     * Shared comparator whose makeCast casts each compared object to PropertyInfo.
     */
    public static final Comparator COMPARATOR = new OrderComparator();

    /**
     * Construct a property info from its implementation.
     *
     * @param impl
     *            implementation which define this instance.
     */
    public PropertyInfo(ITypeable impl)
    {
        super(impl);
    }

    /**
     * Construct a basic property info.
     *
     * @param propertyName
     *            name of property.
     * @param classImpl
     *            of property.
     * @param flags
     *            for property.
     * @param getter
     *            for property.
     * @param setter
     *            for property.
     * @param classLoader
     *            classloader for property.
     * @param propertyType
     *            the type of the property.
     */
    public PropertyInfo(String propertyName, String propertyType, int flags,
            MethodInfo getter, MethodInfo setter, String classImpl,
            ClassLoader classLoader)
    {
        // A null loader falls back to the single-argument Type.GetType lookup.
        if (classLoader != null)
        {
            _propertyType = Type.GetType(propertyType, false, classLoader);
        }
        else
        {
            _propertyType = Type.GetType(propertyType);
        }

        // Failing here means get_PropertyType() never has to derive a type from the accessors for
        // properties built by this constructor.
        if (_propertyType == null)
        {
            throw new IllegalArgumentException(
                    "Cannot find type of property with following signature: "
                            + propertyType);
        }

        _name = propertyName;
        _flags = flags;
        _getter = getter;
        _setter = setter;
        _customAttibutesMethod = initAttribMethod(classImpl);
        // Must run after _getter and _setter are assigned, because checkIndexer reads them.
        _indexer = checkIndexer();
    }

    /**
     * Construct a basic property info.
     *
     * @param propertyName
     *            name of property.
     * @param classImpl
     *            of property.
     * @param flags
     *            for property.
     * @param getter
     *            for property.
     * @param setter
     *            for property.
     * @param propertyType
     *            the type of the property.
     */
    public PropertyInfo(String propertyName, String propertyType, int flags,
            MethodInfo getter, MethodInfo setter, String classImpl)
    {
        this(propertyName, propertyType, flags, getter, setter, classImpl,
                null);
    }

    /**
     * Construct a property info from <i>get/set</i> accessor methods.
     *
     * @param getter
     *            for property.
     * @param setter
     *            for property.
     */
    public PropertyInfo(MethodInfo getter, MethodInfo setter)
    {
        // The delegate rejects two null accessors before initName() runs, so initName always has
        // at least one accessor to take the name from.
        this(getter, setter, (String) null);
        initName();
    }

    /**
     * Copies another property but binds it to a new reflected type. Index parameters are not
     * copied and are rebuilt on demand; the indexer flag is recomputed.
     */
    public PropertyInfo(final PropertyInfo original, Type reflectedType)
    {
        _name = original._name;
        _propertyType = original._propertyType;
        _flags = original._flags;
        _getter = original._getter;
        _setter = original._setter;
        _customAttibutesMethod = original._customAttibutesMethod;
        _reflectedType = reflectedType;
        _indexer = checkIndexer();
    }

    public PropertyInfo(MethodInfo getter, MethodInfo setter, String name)
    {
        if (getter == null && setter == null)
        {
            throw new IllegalArgumentException(
                    "Cannot accept both accessor as null references");
        }
        _getter = getter;
        _setter = setter;
        _name = name;
        _indexer = checkIndexer();
    }

    /**
     * Takes the name from the getter if there is one, otherwise from the setter.
     */
    private void initName()
    {
        if (_getter != null)
        {
            _name = getPropertyNameFromAccessor(_getter);
        }
        else
        {
            _name = getPropertyNameFromAccessor(_setter);
        }
    }

    /**
     * The getter decides when present; otherwise the setter's parameter count decides.
     */
    private boolean checkIndexer()
    {
        if (_getter != null)
        {
            return checkIndexer(_getter, true);
        }
        return checkIndexer(_setter, false);
    }

    /**
     * A getter is an indexer if it has at least one parameter. A setter needs more than one, since
     * its last parameter is the value. For example, a setter with parameters (int, Object) is an
     * indexer, while a setter with one String parameter is not.
     */
    private boolean checkIndexer(MethodInfo accessor, boolean getter)
    {
        if (getter)
        {
            return accessor.GetParameters().length > 0;
        }
        else
        {
            return accessor.GetParameters().length > 1;
        }
    }

    /**
     * Returns the text after the first underscore, so "get_Item" gives "Item" and "get_Full_Name"
     * gives "Full_Name". A name with no underscore throws IllegalArgumentException.
     */
    private String getPropertyNameFromAccessor(MethodInfo methodInfo)
    {
        String accessorName = methodInfo.get_Name();
        int indexPoint = accessorName.indexOf("_");
        if (indexPoint == -1)
        {
            throw new IllegalArgumentException(
                    "Got accessor with wrong method name " + accessorName);
        }
        return accessorName.substring(indexPoint + 1);
    }

    /**
     * See the System.Reflection.MemberInfo.get_ReflectedType method.
     */
    public Type get_ReflectedType()
    {
        // Cached after the first call. The copy constructor sets this field in advance, which
        // skips the lookup through the accessors.
        if (_reflectedType == null)
        {
            if (_getter != null)
            {
                _reflectedType = _getter.get_ReflectedType();
            }
            else
            {
                _reflectedType = _setter.get_ReflectedType();
            }
        }
        return _reflectedType;
    }

    /**
     * See the System.Reflection.MemberInfo.get_DeclaringType method.
     */
    public Type get_DeclaringType()
    {
        // Not cached: asks the getter each time, or the setter when there is no getter.
        if (_getter != null)
        {
            return _getter.get_DeclaringType();
        }
        return _setter.get_DeclaringType();
    }

    /**
     * See the System.Reflection.MemberInfo.get_Name method.
     */
    public String get_Name()
    {
        return _name;
    }

    /**
     * See the System.Reflection.PropertyInfo.get_CanWrite method.
     */
    public boolean get_CanWrite()
    {
        return _setter != null;
    }

    /**
     * See the System.Reflection.PropertyInfo.get_CanRead method.
     */
    public boolean get_CanRead()
    {
        return _getter != null;
    }

    /**
     * See the System.Reflection.PropertyInfo.get_Attributes method.
     */
    public int get_Attributes()
    {
        return _flags;
    }

    /**
     * See the System.Reflection.PropertyInfo.GetIndexParameters method.
     */
    public ParameterInfo[] GetIndexParameters()
    {
        // Callers receive the cached array itself, not a copy.
        if (_indexParameters == null)
        {
            initIndexParameters();
        }
        return _indexParameters;
    }

    private void initIndexParameters()
    {
        if (_getter != null)
        {
            // For a getter, its full parameter list is used; this list is empty when the property
            // is not indexed.
            _indexParameters = _getter.GetParameters();
        }
        else
        {
            ParameterInfo[] temp = _setter.GetParameters();
            // Drops the setter's trailing value parameter: (int, Object) gives [int], and a plain
            // one-parameter setter gives an empty array.
            _indexParameters = new ParameterInfo[temp.length - 1];
            System.arraycopy(temp, 0, _indexParameters, 0,
                    _indexParameters.length);
        }
    }

    /**
     * See the System.Reflection.PropertyInfo.GetSetMethod method.
     */
    public MethodInfo GetSetMethod(boolean nonPublic)
    {
        // When nonPublic is true, the setter is returned whatever its visibility, or null if there
        // is none.
        if (nonPublic)
        {
            return _setter;
        }
        if (_setter != null)
        {
            if (_setter.get_IsPublic())
            {
                return _setter;
            }
        }
        return null;
    }

    /**
     * See the System.Reflection.PropertyInfo.GetGetMethod method.
     */
    public MethodInfo GetGetMethod(boolean nonPublic)
    {
        // Same rule as GetSetMethod, applied to the getter.
        if (nonPublic)
        {
            return _getter;
        }
        if (_getter != null)
        {
            if (_getter.get_IsPublic())
            {
                return _getter;
            }
        }
        return null;
    }

    /**
     * See the System.Reflection.PropertyInfo.GetAccessors method.
     */
    public MethodInfo[] GetAccessors(boolean nonPublic)
    {
        // Counts the accessors that exist (0 to 2); the count sizes the array built at the end.
        int size = 0;
        if (_getter != null)
        {
            size++;
        }
        if (_setter != null)
        {
            size++;
        }

        // The public-only path filters out accessors that are not public.
        if (!nonPublic)
        {
            boolean skip = true;
            if (_getter != null)
            {
                if (_getter.get_IsPublic())
                {
                    skip = false;
                }
            }
            if (_setter != null)
            {
                if (_setter.get_IsPublic())
                {
                    skip = false;
                }
            }
            // Returns the shared empty array when neither accessor is public.
            if (skip)
            {
                return EMPTY_METHOD_INFO_ARRAY;
            }
            // When both accessors exist but only one is public, that one alone is returned; a
            // public getter with a private setter yields [getter].
            if (size == 2
                    && !(_getter.get_IsPublic() && _setter.get_IsPublic()))
            {
                return new MethodInfo[]
                { _getter.get_IsPublic() ? _getter : _setter };
            }
        }
        // Reached when nonPublic is true or every existing accessor is public: returns all of
        // them, getter first.
        return accessorsArrayFactory(size);
    }

    private MethodInfo[] accessorsArrayFactory(int size)
    {
        final MethodInfo[] accessors = new MethodInfo[size];
        int index = 0;
        if (_getter != null)
        {
            accessors[index++] = _getter;
        }
        if (_setter != null)
        {
            // The setter goes to index 0 when there is no getter, otherwise to index 1.
            accessors[index] = _setter;
        }
        return accessors;
    }

    /**
     * See the System.Reflection.MemberInfo.SetValue method.
     */
    public void SetValue(Object arg0, Object arg1, int arg2, Binder arg3,
            Object[] arg4, CultureInfo arg5)
    {
        // Uses the setter regardless of visibility; throws ArgumentException if there is none.
        MethodInfo mi = GetSetMethod(true);
        if (mi == null)
        {
            throw new ArgumentException(
                    Environment.GetResourceString("Arg_SetMethNotFnd"));
        }
        Object[] temp = null;

        // Index arguments come first and the value goes last: index {3} with value "x" becomes {3,
        // "x"}.
        if (arg4 != null)
        {
            temp = new Object[arg4.length + 1];
            System.arraycopy(arg4, 0, temp, 0, arg4.length);
            temp[arg4.length] = arg1;
        }
        else
            temp = new Object[]
            { arg1 };
        mi.Invoke(arg0, arg2, arg3, temp, arg5);
    }

    /**
     * See the System.Reflection.MemberInfo.SetValue method.
     */
    public void SetValue(Object arg0, Object arg1, Object[] arg2)
    {
        Object[] temp = null;

        // A null or empty index array both produce the one-element argument array {value}.
        if (arg2 != null && arg2.length != 0)
        {
            temp = new Object[arg2.length + 1];
            System.arraycopy(arg2, 0, temp, 0, arg2.length);
            temp[temp.length - 1] = arg1;
        }
        else
            temp = new Object[]
            { arg1 };
        // Calls the setter directly, with no visibility check and no lookup through GetSetMethod.
        _setter.Invoke(arg0, temp);
    }

    /**
     * See the System.Reflection.MemberInfo.GetValue method.
     */
    public Object GetValue(Object arg0, int arg1, Binder arg2, Object[] arg3,
            CultureInfo arg4)
    {
        // Uses the getter regardless of visibility; throws ArgumentException if there is none.
        MethodInfo mi = GetGetMethod(true);
        if (mi == null)
        {
            throw new ArgumentException(
                    Environment.GetResourceString("Arg_GetMethNotFnd"));
        }
        // The index arguments in arg3 are passed to the getter unchanged.
        return mi.Invoke(arg0, arg1, arg2, arg3, arg4);
    }

    /**
     * See the System.Reflection.MemberInfo.GetValue method.
     */
    public Object GetValue(Object arg0, Object[] arg1)
    {
        return _getter.Invoke(arg0, arg1);
    }

    /**
     * See the System.Reflection.PropertyInfo.get_PropertyType method.
     */
    public Type get_PropertyType()
    {
        // Computed only when the constructor did not resolve it: uses the getter's return type, or
        // else the type of the setter's last (value) parameter.
        if (_propertyType == null)
        {
            if (_getter != null)
            {
                _propertyType = _getter.get_ReturnType();
            }
            else
            {
                ParameterInfo[] temp = _setter.GetParameters();
                _propertyType = temp[temp.length - 1].get_ParameterType();
            }
        }
        return _propertyType;
    }

    public int get_MemberType()
    {
        return MemberTypes.Property;
    }

    public MethodInfo[] GetAccessors()
    {
        return GetAccessors(false);
    }

    public MethodInfo GetGetMethod()
    {
        return GetGetMethod(false);
    }

    public MethodInfo GetSetMethod()
    {
        return GetSetMethod(false);
    }

    /**
     * See the System.Reflection.MemberInfo.get_IsSpecialName method.
     */
    public boolean get_IsSpecialName()
    {
        return (_flags & (PropertyAttributes.SpecialName)) != 0;
    }

    /**
     * Indicate that this property is in fact an indexer.
     *
     * @return True if it is an indexer.
     */
    public boolean isIndexer()
    {
        // Value fixed at construction from the accessors' parameter counts.
        return _indexer;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        String propretyDesc = null;
        Type returnType = get_PropertyType();
        // A null type is described as "Void".
        if (returnType == null)
        {
            propretyDesc = "Void";
        }
        else
        {
            // Primitive types and nested public or private types use their short name; all other
            // types use their toString() form.
            if (returnType.get_IsPrimitive() || returnType.get_IsNestedPublic()
                    || returnType.get_IsNestedPrivate())
            {
                propretyDesc = returnType.get_Name();
            }
            else
            {
                propretyDesc = returnType.toString();
            }
        }
        StringBuffer sb = new StringBuffer(propretyDesc);
        sb.append(" ");
        sb.append(get_Name());
        // Indexers append their index parameter types, so a two-parameter indexer named Item
        // prints as "<type> Item [<p1>, <p2>]".
        if (isIndexer())
        {
            ParameterInfo[] params = GetIndexParameters();
            if (params != null)
            {
                sb.append(" [");
                for (int index = 0; index < params.length; index++)
                {
                    sb.append(params[index].get_ParameterType().toString());
                    // Places the separator between entries only, never after the last one.
                    if (index + 1 != params.length)
                    {
                        sb.append(", ");
                    }
                }
                sb.append("]");
            }
        }
        return sb.toString();
    }

    /**
     * See the System.Reflection.MemberInfo.ToString method.
     */
    public String ToString()
    {
        return toString();
    }

    /**
     * Used to compare properties one to another.
     *
     */
    protected static class OrderComparator
            extends MemberInfo.MemberInfoOrderComparator
    {
        /**
         * Construct a comparator from its implementation.
         */
        public OrderComparator(ITypeable impl)
        {
            super(impl);
        }

        /**
         * Default constructor.
         */
        public OrderComparator()
        {
            super();
        }

        /**
         * Lets the inherited ordering logic treat each compared object as a PropertyInfo; any
         * other kind of object throws ClassCastException.
         */
        protected MemberInfo makeCast(Object o)
        {
            return (PropertyInfo) o;
        }
    }

}
