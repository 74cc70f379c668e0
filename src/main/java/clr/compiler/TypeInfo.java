/*
 * Holds the reflection metadata of one class and answers CLR-style lookups for its methods,
 * constructors, fields, properties and events. Subclasses feed it through the add* methods,
 * usually from the create*Data hooks. The constructor runs createTypeData and then
 * createReflectionCache. Each member kind is built lazily the first time getMethods, getFields,
 * getConstructors, initProperties or initEvents runs, guarded by a volatile flag and a lock on
 * this. Metadata type names go through resolveMetadataType, which replaces generic parameters with
 * GenericsParser. Properties and events are kept as name-to-list maps, merged with unhidden
 * base-type members and filtered by BindingFlags using their accessor methods.
 */
package clr.compiler;

import clr.runtime.reflection.StackUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import system.ArgumentException;
import system.ArgumentNullException;
import system.GenericParameterType;
import system.GenericTypeDefinition;
import system.ObjectRefWrapper;
import system.Reflection.AmbiguousMatchException;
import system.Reflection.Assembly;
import system.Reflection.Binder;
import system.Reflection.BindingFlags;
import system.Reflection.Cash.ConstructorCash;
import system.Reflection.Cash.FieldCash;
import system.Reflection.Cash.MethodCash;
import system.Reflection.ConstructorInfo;
import system.Reflection.EventInfo;
import system.Reflection.FieldInfo;
import system.Reflection.GHConstructorInfo;
import system.Reflection.JavaReflectionBinder;
import system.Reflection.MemberInfo;
import system.Reflection.MemberTypes;
import system.Reflection.MethodInfo;
import system.Reflection.MonoField;
import system.Reflection.ParameterInfo;
import system.Reflection.ParameterModifier;
import system.Reflection.PropertyInfo;
import system.Type;
import system.TypeLoadException;
import system.TypeResolver;

public abstract class TypeInfo extends Type {
    /**
     * MethodInfos filled by addMethodData, createMethodData and createNamedMethods; getMethods
     * hands out a fresh array copy, never this list.
     */
    private ArrayList _methods = new ArrayList();

    private ArrayList _constructors = new ArrayList();

    /**
     * Event name to an ArrayList of EventInfo, so several events added under one name accumulate
     * in one list instead of replacing each other.
     */
    private Map _events = new HashMap();

    /**
     * Unmodifiable map from name to base-type events that no declared event hides; it is rebuilt
     * by initInheritedEvents on every initEvents call and is null until the first one.
     */
    private Map _inheritedEvents;

    /**
     * Property name to an ArrayList of PropertyInfo, so overloads such as indexers with different
     * index types share one key.
     */
    private Map _properties = new HashMap();

    /**
     * Like _inheritedEvents but for properties; set by initInheritedProperties and read by the
     * property lookups after initProperties has run.
     */
    private Map _inheritedProperties;

    private ArrayList _fields = new ArrayList();

    /**
     * Java name of the described class, used in error and log messages.
     */
    protected String _reflectedClassName;

    /**
     * Assembly name given to addTypeData, with "corlib" already turned into "mscorlib";
     * get_Assembly loads by this name.
     */
    private String _tempAssemblyName = null;

    /**
     * The init flags are volatile so that the unlocked first check in the double-checked lazy
     * builders sees true only after the locked build has finished.
     */
    private volatile boolean _isPropertiesInit = false;

    private volatile boolean _isMethodsInit = false;

    private volatile boolean _isConstructorsInit = false;

    private volatile boolean _isFieldsInit = false;

    private volatile boolean _isEventsInit = false;

    /**
     * Each add* method stamps its member with the next value of its own counter through
     * setOrderNum, which keeps declaration order per member kind; the five counters are
     * independent.
     */
    private volatile int _methodOrder = 0;

    private volatile int _constructorOrder = 0;

    private volatile int _fieldOrder = 0;

    private volatile int _propertyOrder = 0;

    private volatile int _eventOrder = 0;

    /**
     * Builds the type from an ITypeable; unlike the no-argument constructor, it runs neither
     * createTypeData nor createReflectionCache.
     */
    public TypeInfo(ITypeable element) {
        super(element);
    }

    /**
     * The subclass must be nested in the class it describes, and that outer class becomes _clazz.
     * For a class with no declaring class, the message names the text before the last '$' (for
     * example "a.Foo" for "a.Foo$1"), or the whole name when there is no '$'.
     */
    public TypeInfo() {
        _clazz = getClass().getDeclaringClass();
        if (_clazz == null) {
            String clsName = getClass().getName();
            int pos = clsName.lastIndexOf("$");
            if (pos == -1) {
                throw new IllegalArgumentException(
                        "Cannot find outer class of: " + clsName);
            }
            throw new IllegalArgumentException(
                    "Cannot find class: " + clsName.substring(0, pos));
        }
        _reflectedClassName = _clazz.getName();
        // createTypeData runs before createReflectionCache, so the name, flags and attributes
        // method are set before the caches are sized.
        createTypeData();
        createReflectionCache();
    }

    /**
     * Only the class of a generated X.__Attrib has no member type named
     * __Attrib, so a bare __Attrib inside it names X.__Attrib itself and not
     * the ICustomAttributeProvider.__Attrib that Type inherits.
     */
    private static class __Attrib {
    }

    /**
     * Metadata name of the base type; null makes get_BaseType fall back to Type's own answer.
     */
    private String _baseTypeName;

    /**
     * Metadata names of the directly implemented interfaces; null makes GetInterfaces fall back to
     * Type.
     */
    private String[] _interfaceNames;

    /**
     * Name of the declaring type from the six-argument addTypeData; null when generated code
     * passed a non-String.
     */
    private String _declaringTypeName;

    /**
     * Names of the nested types, each loaded on every GetNestedTypes call.
     */
    private String[] _nestedTypeNames;

    /**
     * Resolved base type, cached after the first successful resolution.
     */
    private Type _baseType;

    /**
     * Declared and inherited interfaces, resolved once and then reused.
     */
    private Type[] _interfaces;

    /**
     * Types resolved at run time, indexed by cache slot; null until InitReflectionCache runs.
     */
    private Type[] _typeCache;

    /**
     * Only stored and returned; nothing in this class sizes an array from it.
     */
    private int _methodCacheSize;

    /**
     * Metadata of a generated class: the type data of the old form plus the
     * declaring type and nested types ("Outer+Inner" names).
     */
    public void addTypeData(String className, String assemblyName, int flags,
            String methodName, Object declaringType, String[] nestedTypes) {
        // The four-argument overload runs first and sets the class name, assembly, flags and
        // attributes method; only the declaring and nested type data are added here.
        addTypeData(className, assemblyName, flags, methodName);
        // asName turns any non-String into null, which later makes get_DeclaringType defer to
        // Type.
        _declaringTypeName = asName(declaringType);
        _nestedTypeNames = nestedTypes;
    }

    public void addBaseType(String baseTypeName) {
        _baseTypeName = baseTypeName;
    }

    public void addInterfaces(String[] interfaceNames) {
        _interfaceNames = interfaceNames;
    }

    /**
     * Sizes the caches of types resolved by GenericHelper (by index) for this
     * type.
     */
    public void InitReflectionCache(int typeCacheSize, int methodCacheSize) {
        // A second call replaces the array and drops every type cached so far.
        _typeCache = new Type[typeCacheSize];
        _methodCacheSize = methodCacheSize;
    }

    /**
     * Overridden by classes that resolve types at run time through
     * GenericHelper; they call InitReflectionCache.
     */
    public void createReflectionCache() {
    }

    public int getTypeCacheSize() {
        // Reports 0 until InitReflectionCache has run.
        return _typeCache == null ? 0 : _typeCache.length;
    }

    public int getMethodCacheSize() {
        return _methodCacheSize;
    }

    /**
     * The type resolved for the given cache index, or null.
     */
    public Type getCachedType(int index) {
        // An index at or past the end gives null instead of an exception; the index must not be
        // negative.
        return _typeCache == null || index >= _typeCache.length ? null
                : _typeCache[index];
    }

    public void setCachedType(int index, Type type) {
        // Writes to a missing cache or past its end are dropped without error.
        if (_typeCache != null && index < _typeCache.length) {
            _typeCache[index] = type;
        }
    }

    /**
     * Resolves a type name written in the metadata of this class: generic
     * parameters of the method (given) or of this class, constructed and
     * array types of them, and plain CLR or Java type names.
     */
    public Type resolveMetadataType(String typeName,
            GenericParameterType[] methodParams) {
        // Method parameters come first and class parameters after them, so GenericsParser indexes
        // the combined array in that order.
        Type[] params = allGenericParameters(methodParams);
        if (params.length == 0) {
            // With no generic parameters this is a plain lookup with throwOnError true, so an
            // unknown name raises TypeLoadException, which the add* callers catch to skip the
            // member.
            return Type.GetType(typeName, true, getClass().getClassLoader());
        }
        return new GenericsParser(params, null, getClass().getClassLoader())
                .Parse(typeName);
    }

    /**
     * Resolves a type name of the metadata of this (generic) class with the
     * given type arguments in place of its generic parameters.
     */
    public Type resolveBoundType(String typeName, Type[] classArguments) {
        // Uses this type's generic arguments as the parameters; a non-generic type resolves the
        // name without any substitution.
        Type[] params = GetGenericArguments();
        if (params.length == 0) {
            return resolveMetadataType(typeName, null);
        }
        // Parameters and the given arguments go to GenericsParser together; no method-level
        // parameters take part here.
        return new GenericsParser(params, classArguments, getClass()
                .getClassLoader()).Parse(typeName);
    }

    public String getBaseTypeName() {
        return _baseTypeName;
    }

    public String[] getInterfaceNames() {
        return _interfaceNames;
    }

    private Type[] allGenericParameters(GenericParameterType[] methodParams) {
        // Class parameters are used only when this object is a GenericTypeDefinition; other types
        // contribute none.
        Type[] classParams = (this instanceof GenericTypeDefinition) ? GetGenericArguments()
                : Type.EmptyTypes;
        // Example: one method parameter T on a class with parameters A and B gives [T, A, B]; with
        // no method parameters the class array is returned as is.
        int m = methodParams == null ? 0 : methodParams.length;
        if (m == 0) {
            return classParams;
        }
        Type[] all = new Type[m + classParams.length];
        System.arraycopy(methodParams, 0, all, 0, m);
        System.arraycopy(classParams, 0, all, m, classParams.length);
        return all;
    }

    /**
     * Creates the ParameterInfo of a method or constructor of this class.
     * Position 0 is the return value. A type that cannot be loaded leaves
     * the parameter without a type, and the member it belongs to is left
     * out.
     */
    public ParameterInfo createParameterInfo(String name, String type,
            int position, int attributes, GenericParameterType[] genParams) {
        Type t;
        try {
            // A null genParams means only class parameters take part, as in allGenericParameters.
            t = resolveMetadataType(type, genParams);
        } catch (TypeLoadException e) {
            // A null type is caught later by getJavaParameterClasses, which throws
            // TypeLoadException so the add* method skips the member.
            t = null;
        }
        // The position is decremented before storing, so a metadata position of 1 is stored as 0.
        return new ParameterInfo(name, t, --position, attributes);
    }

    /**
     * The metadata of one method. The attribute method names may come as
     * nulls of another array type; only a String names a method.
     */
    public static MethodData CreateMethodData(String clrName,
            String javaName, int flags, int implFlags, Object attrMethod,
            Object paramAttrPrefix, Object genericParamAttrMethod,
            ParameterInfo[] parameters, GenericParameterType[] genParams,
            int typeCacheSize, int methodCacheSize, int order) {
        // Each attribute method name passes through asName, so a null of another array type
        // arrives as a plain null.
        return new MethodData(clrName, javaName, flags, implFlags,
                asName(attrMethod), asName(paramAttrPrefix),
                asName(genericParamAttrMethod), parameters, genParams,
                typeCacheSize, methodCacheSize, order);
    }

    /**
     * A metadata name given where generated code may also pass a null of
     * another type.
     */
    static String asName(Object name) {
        // Example: "m" stays "m", while a null cast to String[] or any other non-String gives
        // null.
        return name instanceof String ? (String) name : null;
    }

    /**
     * The metadata of the methods of that (lower-case) name, or null.
     */
    protected MethodData[] createMethodData(String lowerCaseName) {
        // Hook for subclasses: given a lower-case name, return the data of all its overloads; null
        // entries inside the array are skipped.
        return null;
    }

    /**
     * Default lists are empty, so createNamedMethods adds nothing unless a subclass overrides
     * them.
     */
    protected String[] GetNonPrivateMethodsNames() {
        return new String[0];
    }

    protected String[] GetPrivateMethodsNames() {
        return new String[0];
    }

    /**
     * Builds the MethodInfos of every method named by the generated lists;
     * a method whose types or Java method cannot be found is left out.
     */
    private void createNamedMethods() {
        // Non-private names are processed before private ones, so the order of _methods follows
        // the list order.
        String[][] lists = { GetNonPrivateMethodsNames(),
                GetPrivateMethodsNames() };
        // Keys are lower-cased, so names that differ only in case, inside one list or across both,
        // are handled once and createMethodData gets every overload at the first sighting.
        HashMap seen = new HashMap();
        for (int l = 0; l < lists.length; l++) {
            String[] names = lists[l];
            for (int i = 0; names != null && i < names.length; i++) {
                String key = names[i].toLowerCase();
                if (seen.put(key, key) != null) {
                    continue;
                }
                MethodData[] data;
                try {
                    // A RuntimeException from the hook skips every overload of that name, not just
                    // one.
                    data = createMethodData(key);
                } catch (RuntimeException e) {
                    continue;
                }
                for (int j = 0; data != null && j < data.length; j++) {
                    if (data[j] == null) {
                        continue;
                    }
                    try {
                        // A failure to build one MethodInfo skips only that overload and leaves
                        // the others in place.
                        _methods.add(data[j].getMethodInfo(this));
                    } catch (NoSuchMethodException e) {
                    } catch (RuntimeException e) {
                    }
                }
            }
        }
    }

    public Type get_BaseType() {
        // Without a metadata base name, Type's own answer is used.
        if (_baseTypeName == null) {
            return super.get_BaseType();
        }
        // If resolution throws, _baseType stays null and the next call tries again.
        if (_baseType == null) {
            _baseType = resolveMetadataType(_baseTypeName, null);
        }
        return _baseType;
    }

    /**
     * The result is cached after the first successful build; if a name fails to resolve, the
     * exception propagates and nothing is cached.
     */
    public Type[] GetInterfaces() {
        if (_interfaceNames == null) {
            return super.GetInterfaces();
        }
        if (_interfaces == null) {
            ArrayList all = new ArrayList();
            for (int i = 0; i < _interfaceNames.length; i++) {
                Type t = resolveMetadataType(_interfaceNames[i], null);
                // List.contains uses equals, so an interface named twice appears once.
                if (!all.contains(t)) {
                    all.add(t);
                }
            }
            // The base type's own GetInterfaces is already transitive. Example: declared [I1] with
            // base giving [I1, I2] yields [I1, I2], declared ones first.
            Type base = get_BaseType();
            if (base != null) {
                Type[] inherited = base.GetInterfaces();
                for (int i = 0; i < inherited.length; i++) {
                    if (!all.contains(inherited[i])) {
                        all.add(inherited[i]);
                    }
                }
            }
            _interfaces = (Type[]) all.toArray(new Type[all.size()]);
        }
        return _interfaces;
    }

    public Type get_DeclaringType() {
        if (_declaringTypeName == null) {
            return super.get_DeclaringType();
        }
        // Unlike the base type, the declaring type is not cached and is resolved with throwOnError
        // on every call.
        return Type.GetType(_declaringTypeName, true, getClass()
                .getClassLoader());
    }

    public Type[] GetNestedTypes(int bindingAttr) {
        if (_nestedTypeNames == null) {
            return super.GetNestedTypes(bindingAttr);
        }
        ArrayList ret = new ArrayList();
        for (int i = 0; i < _nestedTypeNames.length; i++) {
            // Each nested type is loaded with throwOnError true, so a single missing name makes
            // the whole call throw.
            Type t = Type.GetType(_nestedTypeNames[i], true, getClass()
                    .getClassLoader());
            boolean isPublic = t.get_IsNestedPublic();
            // Only the Public and NonPublic bits of bindingAttr matter here; Static and Instance
            // are ignored. Example: Public alone returns just the public nested types.
            if (isPublic ? (bindingAttr & BindingFlags.Public) != 0
                    : (bindingAttr & BindingFlags.NonPublic) != 0) {
                ret.add(t);
            }
        }
        return (Type[]) ret.toArray(new Type[ret.size()]);
    }

    /**
     * Methods to be called by reflected class
     *  
     */
    public void addTypeData(String className, String assemblyName, int flags,
            String methodName) {
        // Custom attributes are read from methods of this TypeInfo subclass, not from the
        // described class.
        _attributesClass = getClass();
        _fullQualifiedName = className;
        _tempAssemblyName = assemblyName;
        // The rename gives Assembly.Load the name "mscorlib" in place of "corlib".
        if ("corlib".equals(_tempAssemblyName)) {
            _tempAssemblyName = "mscorlib";
        }
        _flags = flags;

        try {
            // Without a method name there are no attributes; otherwise the
            // attributes method is looked up through Java reflection.
            if (methodName != null) {
                // Try the direct lookup first and fall back to scanning the
                // declared methods; once the fallback has been needed, it is
                // used directly from then on.
                if (!_isJRockitVM) {
                    try {
                        // The direct lookup needs the exact signature (Type, boolean).
                        _customAttibutesMethod = _attributesClass
                                .getDeclaredMethod(methodName,
                                        new Class[] { Type.class,
                                                Boolean.TYPE });
                    } catch (NoSuchMethodException nsme) {
                        // The fallback matches by name only, whatever the parameter list.
                        getMethodFromList(methodName);
                    } catch (SecurityException e) {
                        // A SecurityException is printed and leaves _customAttibutesMethod
                        // unchanged.
                        e.printStackTrace();
                    }
                } else {
                    // _isJRockitVM is static, so once any instance has needed the fallback, every
                    // later addTypeData in any TypeInfo goes straight to the name scan.
                    getMethodFromList(methodName);
                }
            } else {
                _customAttibutesMethod = null;
            }
        } catch (Exception e) {
            // Any other failure is printed and leaves the type without an attributes method.
            e.printStackTrace();
            _customAttibutesMethod = null;
        }
    }

    /**
     * Utility method to get the actual method from the list of all the methods
     * that the class has.
     * 
     * @param methodName
     */
    private void getMethodFromList(String methodName) {
        // Without a class or name there is nothing to scan, and the attributes method is left
        // unchanged.
        if (_attributesClass == null || methodName == null) {
            return;
        }
        Method methods[] = _attributesClass.getDeclaredMethods();
        if (methods == null) {
            return;
        }

        // The first declared method with that name wins; overloads after it are ignored.
        for (int counter = 0; counter < methods.length; counter += 1) {
            if (methods[counter].getName().equals(methodName)) {
                _customAttibutesMethod = methods[counter];
                // Setting the shared static flag switches later addTypeData calls to this scan.
                _isJRockitVM = true;
                break;
            }
        }
    }

    synchronized public Assembly get_Assembly() {
        try {
            // Any exception from loading by name, including a null name, falls through to the
            // TypeResolver lookup with the Java class.
            return Assembly.Load(_tempAssemblyName);
        } catch (Exception e) {
        }

        return TypeResolver.getInstance().getAssembly(_clazz,
                _tempAssemblyName);
    }

    public void addMethodData(String fullName, String name, int flags,
            int vtableoffset, String returnType, String customAttrMetodName,
            ParameterInfo[] arguments) {
        // Without a Java name, the CLR full name is used as the Java method name.
        if (name == null) {
            name = fullName;
        }
        try {
            // Index 0 of arguments is the return value and is not part of the Java signature.
            Class[] javaParams = getJavaParameterClasses(arguments);
            // getDeclaredMethod sees only methods declared on _clazz itself, so an inherited Java
            // method is not found and the method is logged and skipped.
            Method m = _clazz.getDeclaredMethod(name, javaParams);

            MethodInfo info = new MethodInfo(m, _clazz, fullName, flags,
                    vtableoffset, arguments, returnType, customAttrMetodName);
            // The order number is stamped only after the Java method is found, so skipped methods
            // leave no gaps in the numbering.
            info.setOrderNum(_methodOrder++);
            _methods.add(info);
        } catch (TypeLoadException ex) {
            // a type of the method cannot be loaded: the method is left out
        } catch (Exception ex) {
            System.out.println("Cannot find method " + name + " in class "
                    + _reflectedClassName);

            ex.printStackTrace();
        }
    }

    public void addEventData(String name, String eventHandlerType, int flags,
            String adderName, String removerName, String raiserName,
            String attrMethodName) {
        // getAccessorMethod throws IllegalArgumentException when a named accessor is missing, so
        // the null check below fires only when neither an adder nor a remover name was given.
        MethodInfo adder = adderName != null ? getAccessorMethod(adderName)
                : null;
        MethodInfo remover = removerName != null ? getAccessorMethod(removerName)
                : null;
        MethodInfo raise = raiserName != null ? getAccessorMethod(raiserName)
                : null;
        if (adder == null && remover == null) {
            throw new IllegalArgumentException(
                    "Cannot find adder and remover methods to event: " + name
                            + " in class " + _fullQualifiedName);
        }

        // A second event with the same name joins the existing list instead of replacing it.
        ArrayList eventsList = (ArrayList) _events.get(name);
        if (eventsList == null) {
            eventsList = new ArrayList(3);
        }

        EventInfo ei = new EventInfo(name, eventHandlerType, flags, adder,
                remover, raise, attrMethodName, this.getClass().getClassLoader());
        ei.setOrderNum(_eventOrder++);
        eventsList.add(ei);
        _events.put(name, eventsList);
    }

    /**
     * Walks every base type up the chain, collecting DeclaredOnly events of all visibilities and
     * both static and instance. An event hidden by one already collected from a nearer base is
     * skipped, so the nearest one wins. Those hidden by this type's own _events are then removed.
     * A base that is null or Type.ObjectType leaves the map empty.
     */
    private void initInheritedEvents() {
        Type superType = this.get_BaseType();

        Map allEvents = new HashMap(11);
        if (superType != null && superType != Type.ObjectType) {
            int flags = BindingFlags.DeclaredOnly | BindingFlags.Instance
                    | BindingFlags.Static | BindingFlags.Public
                    | BindingFlags.NonPublic;
            while (superType != null) {
                EventInfo[] ei = superType.GetEvents(flags);
                for (int i = 0; i < ei.length; i++) {
                    if (!isHideByNameAndSignature(allEvents, ei[i])) {
                        ArrayList eventsMembers = (ArrayList) allEvents.get(ei[i]
                                .get_Name());
                        if (eventsMembers == null) {
                            eventsMembers = new ArrayList(3);
                        }
                        eventsMembers.add(ei[i]);
                        allEvents.put(ei[i].get_Name(), eventsMembers);
                    }
                }
                // The walk goes up to the root, so members declared on Object are collected too
                // when the start type is not Object.
                superType = superType.get_BaseType();
            }
            // Wrapped as unmodifiable so lookups cannot change the shared map.
            _inheritedEvents = Collections
                    .unmodifiableMap(removeHidedByNameAndSignature(allEvents,
                            MemberTypes.Event));
            return;
        }
        _inheritedEvents = Collections.unmodifiableMap(allEvents);
    }

    /**
     * True when any member already listed under the same name hides pi; an unknown name hides
     * nothing.
     */
    private boolean isHideByNameAndSignature(Map declaredMembers,
            MemberInfo pi) {
        ArrayList membersWithSameName = (ArrayList) declaredMembers.get(pi
                .get_Name());
        if (membersWithSameName == null) {
            return false;
        }
        Iterator it = membersWithSameName.iterator();

        while (it.hasNext()) {
            MemberInfo mi = (MemberInfo) it.next();
            if (isHidingMember(mi, pi)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Both members must share a name. Dispatch uses the declared member's kind, and the inherited
     * one is cast to the same kind. Any kind other than property or event throws
     * UnsupportedOperationException.
     */
    private boolean isHidingMember(MemberInfo declared, MemberInfo inherited) {
        if (declared == null || inherited == null) {
            return false;
        }

        if (!declared.get_Name().equals(inherited.get_Name())) {
            return false;
        }

        if (declared.get_MemberType() == MemberTypes.Property) {
            PropertyInfo pi1 = (PropertyInfo) declared;
            PropertyInfo pi2 = (PropertyInfo) inherited;
            return isHidingMember(pi1, pi2);
        } else if (declared.get_MemberType() == MemberTypes.Event) {
            EventInfo ei1 = (EventInfo) declared;
            EventInfo ei2 = (EventInfo) inherited;
            return isHidingMember(ei1, ei2);
        }
        throw new UnsupportedOperationException("Not property or event.");
    }

    /**
     * Events match when their handler types are equal and their add methods take the same
     * parameter types; when either add method is missing, the remove methods are compared.
     */
    private boolean isHidingMember(EventInfo ei1, EventInfo ei2) {
        if (!ei1.get_EventHandlerType().equals(ei2.get_EventHandlerType())) {
            return false;
        }
        MethodInfo m1 = ei1.GetAddMethod(true);
        MethodInfo m2 = ei2.GetAddMethod(true);
        if (m1 != null && m2 != null) {
            if (!haveSameParameters(m1, m2)) {
                return false;
            }
        } else {
            m1 = ei1.GetRemoveMethod(true);
            m2 = ei2.GetRemoveMethod(true);
            if (!haveSameParameters(m1, m2)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Properties match on property type alone unless either is an indexer, in which case the index
     * parameter types must match as well.
     */
    private boolean isHidingMember(PropertyInfo pi1, PropertyInfo pi2) {
        if (!pi1.get_PropertyType().equals(pi2.get_PropertyType())) {
            return false;
        }

        if (pi1.isIndexer() || pi2.isIndexer()) {
            if (!haveSameParameters(pi1.GetIndexParameters(), pi2
                    .GetIndexParameters())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Changes the given map in place: each inherited member hidden by a declared one in
     * _properties or _events is dropped. A name whose list becomes empty keeps its key.
     */
    private Map removeHidedByNameAndSignature(Map allProperties, int type) {
        Iterator it = allProperties.keySet().iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            ArrayList members = (ArrayList) allProperties.get(name);
            Iterator baseIt = members.iterator();

            while (baseIt.hasNext()) {
                MemberInfo base = (MemberInfo) baseIt.next();
                if (type == MemberTypes.Property) {
                    if (isHideByNameAndSignature(_properties, base)) {
                        // Remove it
                        baseIt.remove();
                    }
                } else if (type == MemberTypes.Event) {
                    if (isHideByNameAndSignature(_events, base)) {
                        baseIt.remove();
                    }
                }
            }
            // Putting an existing key again is not a structural change of the HashMap, so the key
            // iterator stays valid.
            allProperties.put(name, members);
        }
        return allProperties;
    }

    private boolean haveSameParameters(MethodInfo mi1, MethodInfo mi2) {
        return haveSameParameters(mi1.GetParameters(), mi2.GetParameters());
    }

    /**
     * Compares types position by position with Equals, from last to first; a null first array
     * matches only a null second one, and differing lengths never match.
     */
    private boolean haveSameParameters(ParameterInfo[] p1, ParameterInfo[] p2) {
        if (p1 == null) {
            return p2 == null;
        } else if (p1.length != p2.length) {
            return false;
        }

        for (int i = p1.length - 1; i >= 0; i--) {
            if (!p1[i].get_ParameterType().Equals(p2[i].get_ParameterType())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same walk and hiding rules as initInheritedEvents, except that each collected base property
     * is wrapped in a new PropertyInfo built with this type.
     */
    private void initInheritedProperties() {
        Type superType = this.get_BaseType();

        Map allProperties = new HashMap(11);

        if (superType != null && superType != Type.ObjectType) {
            int flags = BindingFlags.DeclaredOnly | BindingFlags.Instance
                    | BindingFlags.Static | BindingFlags.Public
                    | BindingFlags.NonPublic;
            while (superType != null) {
                PropertyInfo[] pi = superType.GetProperties(flags);
                for (int i = 0; i < pi.length; i++) {
                    if (!isHideByNameAndSignature(allProperties, pi[i])) {
                        ArrayList propMembers = (ArrayList) allProperties.get(pi[i]
                                .get_Name());
                        if (propMembers == null) {
                            propMembers = new ArrayList(3);
                        }
                        propMembers.add(new PropertyInfo(pi[i], this));
                        allProperties.put(pi[i].get_Name(), propMembers);
                    }
                }
                superType = superType.get_BaseType();
            }
            _inheritedProperties = Collections
                    .unmodifiableMap(removeHidedByNameAndSignature(allProperties,
                            MemberTypes.Property));
            return;
        }
        _inheritedProperties = Collections.unmodifiableMap(allProperties);
    }

    /**
     * indexTypes is a ';'-separated list of index type names. If any index or value type cannot be
     * loaded, the property is dropped without error.
     */
    public void addPropertyData(String name, String propertyType, int flags,
            String getterName, String setterName, String indexTypes,
            Object attrMethodName) {
        //Determine if the getter and/or setter exist
        Type[] indexClass;
        Type valueType;
        try {
            indexClass = parseSignature(indexTypes);
            valueType = resolveMetadataType(propertyType, null);
        } catch (TypeLoadException e) {
            // a type of the property cannot be loaded, so neither can its
            // accessors: the property is left out
            return;
        }
        // The getter is looked up with the index types alone, before indexClass is extended for
        // the setter.
        MethodInfo getter = getterName != null ? getAccessorMethod(getterName,
                indexClass) : null;
        if (setterName != null) {
            // The setter takes the index types plus the value type last. Example: an indexer with
            // index "Int32" and type String looks for a getter (Int32) and a setter (Int32,
            // String).
            Type[] indexes_and_value = new Type[indexClass.length + 1];
            System.arraycopy(indexClass, 0, indexes_and_value, 0,
                    indexClass.length);
            indexes_and_value[indexClass.length] = valueType;
            indexClass = indexes_and_value;
        }
        MethodInfo setter = setterName != null ? getAccessorMethod(setterName,
                indexClass) : null;
        // getAccessorMethod throws for a named accessor it cannot match, so this check fires only
        // when neither name was given.
        if (getter == null && setter == null) {
            throw new IllegalArgumentException(
                    "Cannot find getter and setter method for property: " + name
                            + "in class: " + _reflectedClassName);
        }

        PropertyInfo pi = new PropertyInfo(name, propertyType, flags, getter,
                setter, asName(attrMethodName), this.getClass().getClassLoader());
        pi.setOrderNum(_propertyOrder++);
        ArrayList propertyMembers = (ArrayList) _properties.get(name);
        if (propertyMembers == null) {
            propertyMembers = new ArrayList(3);
        }
        propertyMembers.add(pi);
        _properties.put(name, propertyMembers);
    }

    private Type[] parseSignature(String indexTypes) {
        // A null or empty string means no index parameters.
        if (indexTypes == null || indexTypes.equals("")) {
            return new Type[0];
        }

        // StringTokenizer skips empty tokens, so "A;;B" yields two types, each resolved with
        // throwOnError.
        StringTokenizer st = new StringTokenizer(indexTypes, ";");
        ArrayList ret = new ArrayList(5);

        while (st.hasMoreTokens()) {
            String nextType = st.nextToken();
            ret.add(resolveMetadataType(nextType, null));
        }
        return (Type[]) ret.toArray(new Type[ret.size()]);
    }

    /**
     * Utility method to create a ParameterInfo object, resolving the type
     * through the class loader of a calling class taken from the context
     * stack. A type that cannot be loaded leaves the parameter without a
     * type, and the member it belongs to is left out.
     * 
     * Note that we decrement the position so it is zero-indexed.
     * 
     * @param name
     * @param type
     * @param position
     * @param attributes
     */
    public static ParameterInfo createParameterInfo(String name, String type,
            int position, int attributes) {
        // The class loader comes from the caller's stack context instead of this TypeInfo, which
        // is why the method can be static.
        Class[] context = StackUtils.getContext();
        // A null or empty context stack throws SecurityException.
        if (context == null || context.length == 0) {
            throw new SecurityException(
                    "Cannot get context stack from SecurityManager, probably due some security restrictions");
        }
        // use the third entry of the context stack, or the last one if the
        // stack is shorter
        ParameterInfo ret = new ParameterInfo(name, Type.GetType(type, false,
                (context[(context.length <= 3) ? context.length - 1 : 2]).getClassLoader()),
                --position, attributes);
        return ret;
    }

    /**
     * A constructor of a generated class. A String privateTag names a class
     * appended to the Java constructor's parameters (it tells overloads of
     * equal CLR signature apart); any other value adds nothing.
     */
    public void addConstructorData(String fullName, int flags, int implFlags,
            Object attrMethodName, Object paramAttrPrefix,
            ParameterInfo[] parameters, Object privateTag) {
        try {
            // A null parameters array gives no Java parameters.
            Class[] javaParams = getJavaParameterClasses(parameters);
            // The tag class is loaded without initialization through the described class's loader
            // and comes before the Type parameter of a generic class. Example: (int) with tag X on
            // a generic definition becomes (int, X, Type).
            if (privateTag instanceof String) {
                javaParams = append(javaParams, Class.forName(
                        (String) privateTag, false, _clazz.getClassLoader()));
            }
            if (this instanceof GenericTypeDefinition) {
                // a constructor of a generic class takes the constructed type
                javaParams = append(javaParams, Type.class);
            }
            Member c;
            // A value type first checks for a real Java constructor with these parameters and
            // falls back to the __Ctor__ method only when none exists.
            if (get_IsValueType() && !hasConstructor(javaParams)) {
                // a value type's constructor runs as __Ctor__ on a zeroed value
                c = _clazz.getDeclaredMethod("__Ctor__", javaParams);
            } else {
                c = _clazz.getDeclaredConstructor(javaParams);
            }
            ConstructorInfo ci = new GHConstructorInfo(c, _clazz, fullName,
                    flags, implFlags, parameters == null ? new ParameterInfo[] { null }
                            : parameters, asName(attrMethodName),
                    asName(paramAttrPrefix));
            ci.setOrderNum(_constructorOrder++);
            _constructors.add(ci);
        } catch (TypeLoadException ex) {
            // a parameter type cannot be loaded: the constructor is left out
        } catch (Exception ex) {
            // Any failure other than an unloadable type is printed and the constructor is skipped.
            ex.printStackTrace();
        }
    }

    /**
     * Only NoSuchMethodException counts as absence; a SecurityException reaches the caller's catch
     * instead.
     */
    private boolean hasConstructor(Class[] javaParams) {
        try {
            _clazz.getDeclaredConstructor(javaParams);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    /**
     * Returns a new array one longer than classes, with last at the end; the input array is not
     * changed.
     */
    static Class[] append(Class[] classes, Class last) {
        Class[] ret = new Class[classes.length + 1];
        System.arraycopy(classes, 0, ret, 0, classes.length);
        ret[classes.length] = last;
        return ret;
    }

    /**
     * A field of a generated class; javaName is the name of the Java field.
     * The static fields of a generic class are held per constructed type,
     * in its X$GenericInstanceType class.
     */
    public void addFieldData(String fullName, String javaName,
            String description, int flags, Object attrMethodName) {
        try {
            // Without a Java name, the CLR full name is used as the Java field name.
            String name = javaName == null ? fullName : javaName;
            Class holder = _clazz;
            // When flag bit 0x10 is set on a generic definition, the field is looked up on the
            // class of a fresh instance from GenerateNewInstanceType instead of _clazz.
            if ((flags & 0x10) != 0 && this instanceof GenericTypeDefinition) {
                holder = ((GenericTypeDefinition) this)
                        .GenerateNewInstanceType().getClass();
            }
            Field m = holder.getDeclaredField(name);
            // _clazz is recorded as the declaring class even when the Java field was found on the
            // instance-type holder.
            MonoField info = new MonoField(m, _clazz, fullName, description,
                    flags, asName(attrMethodName));
            if (this instanceof GenericTypeDefinition) {
                // the type may be one of the generic parameters ("T"); one
                // that cannot be loaded stays unset, as in FieldInfo
                try {
                    // The description may name a generic parameter, so it is resolved against this
                    // type's parameters; a failure leaves the field type as MonoField set it.
                    info.SetFieldType(resolveMetadataType(description, null));
                } catch (TypeLoadException e) {
                }
            }
            info.setOrderNum(_fieldOrder++);
            _fields.add(info);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * This overload always uses a Java constructor, with no value-type, tag or generic handling,
     * and builds a plain ConstructorInfo from the stack index and signature string.
     */
    public void addConstructorData(String fullName, int flags,
            int stackEmptryIndex, String fullSignatureString,
            String attrMethodName, ParameterInfo[] parameters) {
        try {
            Class[] javaParams = getJavaParameterClasses(parameters);
            Constructor c = _clazz.getDeclaredConstructor(javaParams);
            ConstructorInfo ci = new ConstructorInfo(c, _clazz, fullName,
                    flags, stackEmptryIndex, parameters, fullSignatureString,
                    attrMethodName);
            ci.setOrderNum(_constructorOrder++);
            _constructors.add(ci);
        } catch (TypeLoadException ex) {
            // a parameter type cannot be loaded: the constructor is left out
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * In this overload the Java field name is always the CLR full name.
     */
    public void addFieldData(String fullName, String description, int flags,
            String attrMethodName) {
        try {
            Field m = _clazz.getDeclaredField(fullName);
            FieldInfo info = new MonoField(m, _clazz, fullName, description,
                    flags, attrMethodName);
            info.setOrderNum(_fieldOrder++);
            _fields.add(info);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Index 0 of parameters is the return-value slot and is checked but not mapped. An array of
     * length 1 therefore gives an empty result.
     */
    Class[] getJavaParameterClasses(ParameterInfo[] parameters) {
        if (parameters == null || parameters.length == 0) {
            return new Class[0];
        }
        // Null entries are skipped here. A non-null entry with no type, or a by-ref type with no
        // element type, throws TypeLoadException naming the return value or the parameter, and the
        // add* callers skip the member.
        for (int i = 0; i < parameters.length; i++) {
            Type t = parameters[i] == null ? null : parameters[i]
                    .get_ParameterType();
            if (parameters[i] != null && (t == null || t.get_IsByRef()
                    && t.GetElementType() == null)) {
                throw new TypeLoadException("Could not load the type of "
                        + (i == 0 ? "the return value" : "parameter "
                                + parameters[i].get_Name()) + " of a member of "
                        + _reflectedClassName + ".");
            }
        }

        // Filled from the end. Example: [return, int x, ref string s] gives [binder class for int,
        // ObjectRefWrapper].
        Class[] ret = new Class[parameters.length - 1];
        for (int i = parameters.length - 1; i > 0; i--) {
            Type t = parameters[i].get_ParameterType();
            if (parameters[i].get_IsIn() || parameters[i].get_IsOut()
                    || parameters[i].isByRef()) {
                if (t.get_IsPrimitive() || t.get_IsValueType()) {
                    //Since java is pass by value, for primitives they need to
                    // be
                    //wrapped in an object
                    ret[i - 1] = t.getWrappedClass();
                } else {
                    //for non-primitives, it's enough at the moment to pass an
                    // ObjectRef
                    ret[i - 1] = ObjectRefWrapper.class;
                }
            } else {
                // Plain parameters map to the Java class the binder assigns to the CLR type.
                ret[i - 1] = JavaReflectionBinder.getInstance()
                        .bindTypeToJavaClass(t);
            }
        }
        return ret;
    }

    public MethodInfo[] getMethods() {
        // The unlocked check avoids the lock after the first build; the second check inside the
        // lock stops two threads from building twice.
        if (!_isMethodsInit) {
            //only creates the methodInfo objects once, lazily
            synchronized (this) {
                if (!_isMethodsInit) {
                    // Explicit method data goes in first and the methods from the generated name
                    // lists after it.
                    createMethodData();
                    createNamedMethods();
                    _isMethodsInit = true;
                }
            }
        }
        return (MethodInfo[]) _methods.toArray(new MethodInfo[_methods.size()]);
    }

    public FieldInfo[] getFields() {
        if (!_isFieldsInit) {
            synchronized (this) {
                if (!_isFieldsInit) {
                    // createFieldData is expected to call addFieldData, which appends to _fields.
                    createFieldData();
                    _isFieldsInit = true;
                }
            }
        }
        return (FieldInfo[]) _fields.toArray(new FieldInfo[_fields.size()]);
    }

    public ConstructorInfo[] getConstructors() {
        if (!_isConstructorsInit) {
            synchronized (this) {
                if (!_isConstructorsInit) {
                    // createConstructorData is expected to call addConstructorData, which appends
                    // to _constructors.
                    createConstructorData();
                    _isConstructorsInit = true;
                }
            }
        }

        return (ConstructorInfo[]) _constructors
                .toArray(new ConstructorInfo[_constructors.size()]);
    }

    public void initEvents() {
        if (!_isEventsInit) {
            synchronized (this) {
                if (!_isEventsInit) {
                    // Declared events must exist before the inherited ones are merged, since
                    // hiding is checked against _events.
                    createEventData();
                    _isEventsInit = true;
                }
            }
        }
        ArrayList el = new ArrayList(_events.size() * 2);
        Iterator it = _events.keySet().iterator();
        while (it.hasNext()) {
            el.addAll((List) _events.get(it.next()));
        }
        // Inherited events are rebuilt on every call, not only on the first.
        initInheritedEvents();
    }

    public void initProperties() {
        if (!_isPropertiesInit) {
            synchronized (this) {
                if (!_isPropertiesInit) {
                    // Declared properties are built once and must exist before
                    // initInheritedProperties checks hiding against them.
                    createPropertyData();
                    _isPropertiesInit = true;
                }
            }
        }

        ArrayList pl = new ArrayList(_properties.size() * 2);
        Iterator it = _properties.keySet().iterator();
        while (it.hasNext()) {
            pl.addAll((List) _properties.get(it.next()));
        }

        // Inherited properties are rebuilt on every call, so a base type's later additions are
        // seen.
        initInheritedProperties();
    }

    /**
     * Empty by default; subclasses add their members by calling addMethodData from here.
     */
    public void createMethodData() {
    }

    public void createEventData() {
    }

    public void createConstructorData() {
    }

    public void createPropertyData() {
    }

    public void createFieldData() {
    }

    /**
     * Runs from the no-argument constructor and is expected to call addTypeData and, when needed,
     * the base type, interface and nested type setters.
     */
    public abstract void createTypeData();

    public PropertyInfo[] GetProperties() {
        if (!_isPropertiesInit) {
            initProperties();
        }

        // Declared members: public, both instance and static, sorted by PropertyInfo.COMPARATOR.
        List lst = filterMembers(_properties, PropertyInfo.class,
                BindingFlags.Instance | BindingFlags.Public
                        | BindingFlags.Static, true);
        PropertyInfo[] tmp = new PropertyInfo[lst.size()];
        PropertyInfo[] p1 = (PropertyInfo[]) lst.toArray(tmp);
        Arrays.sort(p1, PropertyInfo.COMPARATOR);
        // Inherited members: public instance only, because statics from base types are dropped
        // when recursive is false.
        lst = filterMembers(_inheritedProperties, PropertyInfo.class,
                BindingFlags.Instance | BindingFlags.Public, false);
        tmp = new PropertyInfo[lst.size()];
        PropertyInfo[] p2 = (PropertyInfo[]) lst.toArray(tmp);
        Arrays.sort(p2, PropertyInfo.COMPARATOR);
        if (p1 == null) {
            p1 = new PropertyInfo[0];
        }
        // Declared properties come first and inherited ones after them, each group sorted
        // separately.
        PropertyInfo[] ret = new PropertyInfo[p1.length + p2.length];
        System.arraycopy(p1, 0, ret, 0, p1.length);
        System.arraycopy(p2, 0, ret, p1.length, p2.length);
        return ret;
    }

    public PropertyInfo[] GetProperties(int bindingFlags) {
        if (!_isPropertiesInit) {
            initProperties();
        }
        List lst = filterMembers(_properties, PropertyInfo.class, bindingFlags,
                true);
        PropertyInfo[] tmp = new PropertyInfo[lst.size()];
        PropertyInfo[] p1 = (PropertyInfo[]) lst.toArray(tmp);
        Arrays.sort(p1, PropertyInfo.COMPARATOR);
        // DeclaredOnly stops before the inherited properties are filtered.
        if ((bindingFlags & BindingFlags.DeclaredOnly) != 0) {
            return p1;
        }
        lst = filterMembers(_inheritedProperties, PropertyInfo.class,
                bindingFlags, false);
        tmp = new PropertyInfo[lst.size()];
        PropertyInfo[] p2 = (PropertyInfo[]) lst.toArray(tmp);
        Arrays.sort(p2, PropertyInfo.COMPARATOR);
        PropertyInfo[] ret = new PropertyInfo[p1.length + p2.length];
        System.arraycopy(p1, 0, ret, 0, p1.length);
        System.arraycopy(p2, 0, ret, p1.length, p2.length);

        return ret;
    }

    /**
     * Filters the specified members list according to bindingFlags.
     *  
     */
    private List filterMembers(List members, Class mClass, int bindingFlags,
            boolean recursive) {
        if (members == null || members.size() == 0) {
            return new ArrayList(0);
        }
        MethodInfo method;

        boolean hasPublic = (bindingFlags & BindingFlags.Public) != 0;
        boolean hasNonPublic = (bindingFlags & BindingFlags.NonPublic) != 0;
        boolean hasStatic = (bindingFlags & BindingFlags.Static) != 0;
        boolean hasInstance = (bindingFlags & BindingFlags.Instance) != 0;

        ArrayList filtered = new ArrayList();
        Iterator mIt = members.iterator();
        MemberInfo mInfo;
        PropertyInfo pi;
        EventInfo ei;
        while (mIt.hasNext()) {
            if (mClass == PropertyInfo.class) {
                pi = (PropertyInfo) mIt.next();
                if (pi.GetGetMethod(true) != null) {
                    method = pi.GetGetMethod(true);
                } else {
                    method = pi.GetSetMethod(true);
                }
                mInfo = pi;
            } else {
                ei = (EventInfo) mIt.next();
                if (ei.GetAddMethod(true) != null) {
                    method = ei.GetAddMethod(true);
                } else {
                    method = ei.GetRemoveMethod(true);
                }
                mInfo = ei;
            }
            checkBindingFlagsForMember(method, filtered, hasPublic, hasStatic,
                    hasInstance, hasNonPublic, mInfo, recursive);
        }
        return filtered;
    }

    /**
     * Concatenates the filtered lists of every name in HashMap key order, which is why callers
     * sort the result.
     */
    private List filterMembers(Map members, Class mClass, int bindingFlags,
            boolean recursive) {
        if (members == null || members.size() == 0) {
            return new ArrayList(0);
        }
        ArrayList filtered = new ArrayList();

        Iterator nameIt = members.keySet().iterator();
        while (nameIt.hasNext()) {
            filtered.addAll(filterMembers((ArrayList) members.get(nameIt
                    .next()), mClass, bindingFlags, recursive));
        }
        return filtered;
    }

    /**
     * A member passes when its accessor's visibility and its static or instance kind are both
     * asked for. Example: Public|Instance rejects a public static getter. When recursive is false,
     * static members are dropped whatever the flags.
     */
    private void checkBindingFlagsForMember(MethodInfo method, ArrayList retList,
            boolean hasPublic, boolean hasStatic, boolean hasInstance,
            boolean hasNonPublic, MemberInfo member, boolean recursive) {

        if (!recursive && method.get_IsStatic()) {
            //static members are skipped when not looking at the declared
            // members
            return;
        }
        if (hasPublic && method.get_IsPublic()) {
            if (hasStatic && method.get_IsStatic()) {
                retList.add(member);
            } else if (hasInstance && !method.get_IsStatic()) {
                retList.add(member);
            }
        } else if (hasNonPublic && !method.get_IsPublic()) {
            if (hasStatic && method.get_IsStatic()) {
                retList.add(member);
            } else if (hasInstance && !method.get_IsStatic()) {
                retList.add(member);
            }
        }
    }

    /**
     * Looks up an exact, case-sensitive name among the declared members first and then the
     * inherited ones, applying the static rule only to the inherited ones.
     */
    private PropertyInfo[] GetProperties(String name, int bindingFlags) {
        if (!_isPropertiesInit) {
            initProperties();
        }
        List tmp = (ArrayList) _properties.get(name);
        List list;
        if (tmp != null) {
            list = filterMembers(tmp, PropertyInfo.class, bindingFlags, true);
        } else {
            list = new ArrayList();
        }
        List inheritedProps = (List) _inheritedProperties.get(name);
        if (inheritedProps != null) {
            list.addAll(filterMembers(inheritedProps, PropertyInfo.class,
                    bindingFlags, false));
        }
        PropertyInfo ret[] = new PropertyInfo[list.size()];
        return (PropertyInfo[]) list.toArray(ret);
    }

    public PropertyInfo GetProperty(String name) {
        return GetProperty(name, BindingFlags.Instance | BindingFlags.Public
                | BindingFlags.Static);
    }

    /**
     * No match returns null, and more than one throws AmbiguousMatchException, so overloaded
     * indexers need the overloads that take types.
     */
    public PropertyInfo GetProperty(String name, int bindingFlags) {
        if (name == null) {
            throw new ArgumentNullException("name");
        }

        PropertyInfo[] pis = GetProperties(name, bindingFlags);
        if (pis == null || pis.length == 0) {
            return null;
        }
        if (pis.length > 1) {
            throw new AmbiguousMatchException(
                    "Found more than one property with name " + name);
        }
        return pis[0];
    }

    public PropertyInfo GetProperty(String name, Type[] indexTypes) {
        if (name == null) {
            throw new ArgumentNullException("name");
        }
        if (indexTypes == null) {
            throw new ArgumentNullException("types");
        }
        // Every entry of indexTypes must be non-null; the message names the first null index found
        // from the end.
        for (int i = indexTypes.length - 1; i >= 0; i--) {
            if (indexTypes[i] == null) {
                throw new ArgumentNullException("types[" + i + "]");
            }
        }

        // The default flags are used; checkIndexParameters then keeps only candidates whose index
        // parameters fit indexTypes.
        PropertyInfo[] pis = GetProperties(name, BindingFlags.Instance
                | BindingFlags.Public | BindingFlags.Static);
        if (pis == null || pis.length == 0) {
            return null;
        }
        ArrayList list = new ArrayList(pis.length);
        for (int i = pis.length - 1; i >= 0; i--) {
            if (checkIndexParameters(pis[i].GetIndexParameters(), indexTypes)) {
                list.add(pis[i]);
            }
        }
        // No match returns null, and more than one throws AmbiguousMatchException.
        if (list.size() == 0) {
            return null;
        }
        if (list.size() > 1) {
            throw new AmbiguousMatchException(
                    "Found more than one property with name " + name
                            + " and given as argument types");
        }
        return (PropertyInfo) list.get(0);
    }

    public PropertyInfo GetProperty(String name, Type returnType,
            Type[] indexTypes) {
        // returnType is compared with Equals only after the name and index match, so a type
        // mismatch gives null instead of trying another overload.
        PropertyInfo pi = GetProperty(name, indexTypes);
        if (pi != null && pi.get_PropertyType().Equals(returnType)) {
            return pi;
        }
        return null;
    }

    public PropertyInfo GetProperty(String name, int bindingAttr,
            Binder binder, Type returnType, Type[] types,
            ParameterModifier[] modifiers) {
        if (name == null) {
            throw new ArgumentNullException("name");
        }
        if (types == null) {
            throw new ArgumentNullException("types");
        }
        for (int i = 0; i < types.length; i++) {
            if (types[i] == null) {
                throw new ArgumentNullException("types");
            }
        }
        // When modifiers is given, it must be as long as types.
        if (modifiers != null && types.length != modifiers.length) {
            throw new ArgumentException();
        }

        PropertyInfo[] pis = GetProperties(name, bindingAttr);
        if (pis == null || pis.length == 0) {
            return null;
        }
        // A null binder is replaced by the default binder, which picks among the name matches.
        if (binder == null) {
            binder = get_DefaultBinder();
        }
        return binder.SelectProperty(bindingAttr, pis, returnType, types,
                modifiers);
    }

    public EventInfo[] GetEvents() {
        if (!_isEventsInit) {
            initEvents();
        }
        // Declared events come from the flag-based overload with DeclaredOnly; the inherited ones
        // are public instance only.
        EventInfo[] e1 = GetEvents(BindingFlags.DeclaredOnly
                | BindingFlags.Instance | BindingFlags.Public
                | BindingFlags.Static);

        List lst = filterMembers(_inheritedEvents, EventInfo.class,
                BindingFlags.Public | BindingFlags.Instance, false);
        EventInfo[] tmp = new EventInfo[lst.size()];
        EventInfo[] e2 = (EventInfo[]) lst.toArray(tmp);
        Arrays.sort(e2, EventInfo.COMPARATOR);

        // Declared events come first and inherited ones after them, each group sorted separately.
        EventInfo[] ret = new EventInfo[e1.length + e2.length];
        System.arraycopy(e1, 0, ret, 0, e1.length);
        System.arraycopy(e2, 0, ret, e1.length, e2.length);
        return ret;
    }

    public EventInfo[] GetEvents(int bindingFlags) {
        if (!_isEventsInit) {
            initEvents();
        }

        List lst = filterMembers(_events, EventInfo.class, bindingFlags, true);
        EventInfo[] tmp = new EventInfo[lst.size()];
        EventInfo[] e1 = (EventInfo[]) lst.toArray(tmp);
        Arrays.sort(e1, EventInfo.COMPARATOR);

        // DeclaredOnly stops before the inherited events are filtered.
        if ((bindingFlags & BindingFlags.DeclaredOnly) != 0) {
            //if declared only, we shouldn't look in the superclass
            return e1;
        }
        lst = filterMembers(_inheritedEvents, EventInfo.class, bindingFlags,
                false);
        tmp = new EventInfo[lst.size()];
        EventInfo[] e2 = (EventInfo[]) lst.toArray(tmp);
        Arrays.sort(e2, EventInfo.COMPARATOR);
        EventInfo[] ret = new EventInfo[e1.length + e2.length];
        System.arraycopy(e1, 0, ret, 0, e1.length);
        System.arraycopy(e2, 0, ret, e1.length, e2.length);
        return ret;
    }

    public EventInfo GetEvent(String name) {
        return GetEvent(name, BindingFlags.Instance | BindingFlags.Public
                | BindingFlags.Static);
    }

    /**
     * Returns the first match with no ambiguity check, unlike GetProperty; a declared event wins
     * over an inherited one.
     */
    public EventInfo GetEvent(String name, int bindingFlags) {
        if (!_isEventsInit) {
            initEvents();
        }
        if (name == null) {
            throw new ArgumentNullException("name");
        }
        List declared = (List) _events.get(name);
        List list;
        if (declared != null) {
            list = filterMembers(declared, EventInfo.class, bindingFlags, true);
            if (list != null && list.size() > 0) {
                return (EventInfo) list.get(0);
            }
        }
        // _inheritedEvents is null until initEvents has run once.
        if (_inheritedEvents != null) {
            List inherited = (List) _inheritedEvents.get(name);
            if (inherited != null) {
                list = filterMembers(inherited, EventInfo.class,
                        bindingFlags, false);
                if (list != null && list.size() > 0) {
                    return (EventInfo) list.get(0);
                }
            }
        }
        return null;
    }

    /**
     * Built once under the lock. getMethods runs inside it, so the method metadata is finished
     * before the cache exists.
     */
    public MethodCash getMethodCash() {
        if (_methodCash == null) {
            synchronized (this) {
                if (_methodCash == null) {
                    MethodInfo[] methods = getMethods();
                    // metadata that lists no methods: those of the Java class,
                    // but for a generic definition (bound to each instance)
                    _methodCash = methods.length == 0
                            && !(this instanceof GenericTypeDefinition)
                            ? new MethodCash(_clazz)
                            : new MethodCash(_clazz, methods);
                }
            }
        }
        return _methodCash;
    }

    /**
     * Built once under the lock from the finished constructor list, with the same fallback to the
     * Java class.
     */
    public ConstructorCash getConstructorCash() {
        if (_constructorCash == null) {
            synchronized (this) {
                if (_constructorCash == null) {
                    ConstructorInfo[] ctors = getConstructors();
                    // likewise for the constructors
                    _constructorCash = ctors.length == 0
                            && !(this instanceof GenericTypeDefinition)
                            ? new ConstructorCash(_clazz)
                            : new ConstructorCash(_clazz, ctors);
                }
            }
        }
        return _constructorCash;
    }

    /**
     * Unlike the other caches, this one is always built from the metadata fields, even when the
     * list is empty.
     */
    public FieldCash getFieldCash() {
        if (_fieldCash == null) {
            synchronized (this) {
                if (_fieldCash == null) {
                    _fieldCash = new FieldCash(this, getFields());
                }
            }
        }
        return _fieldCash;
    }

    /**
     * Used by addEventData, so the method cache and with it the method metadata are built before
     * the first event is added.
     */
    protected MethodInfo getAccessorMethod(String methodName) {
        // 124: instance, static, public and non-public members of the hierarchy
        List ml = getMethodCash().getMethods(methodName, 124, true, false);
        // No match throws IllegalArgumentException, so callers never get null for a name they
        // supply.
        if (ml.size() == 0) {
            throw new IllegalArgumentException(
                    "Cannot find accessor method - " + methodName
                            + " in Type " + toString());
        }
        //any method can be used to access the property, so get the first
        // one
        return (MethodInfo) ml.get(0);
    }

    /**
     * Matches on exact parameter count and on each type by Equals, in order, and returns the first
     * fit. Example: indexTypes [Int32] picks get_Item(Int32) over get_Item(String). No fit throws.
     */
    protected MethodInfo getAccessorMethod(String methodName,
            Type[] indexTypes) {
        List ml = getMethodCash().getMethods(methodName, 124, true, false);
        if (ml.size() == 0) {
            throw new IllegalArgumentException(
                    "Cannot find accessor method - " + methodName
                            + " in Type " + toString());
        }
        boolean found;
        MethodInfo temp;
        for (Iterator it = ml.iterator(); it.hasNext();) {
            temp = (MethodInfo) it.next();
            ParameterInfo[] parInfos = temp.GetParameters();
            if (parInfos.length != indexTypes.length) {
                continue;
            }
            found = true;
            for (int i = 0; i < parInfos.length; i++) {
                if (!parInfos[i].get_ParameterType().Equals(indexTypes[i])) {
                    found = false;
                    break;
                }
            }
            if (found) {
                return temp;
            }
        }
        throw new IllegalArgumentException("Cannot find accessor method - "
                + methodName + " in Type " + toString());
    }

    /**
     * Static and shared by all TypeInfo instances; once set by getMethodFromList, it stays set.
     */
    private static boolean _isJRockitVM = false;
}
