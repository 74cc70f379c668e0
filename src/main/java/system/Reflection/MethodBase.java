/*
 * Wraps a Java Method or Constructor as a reflection method object. There are two construction
 * paths: an explicit one, taking a name, flags and a parameter array whose first element is the
 * return value, and a default one that derives parameters, flags and name from the Java member
 * itself. Invoke converts the caller's arguments with a ParametersBinder and calls the subclass's
 * internalInvoke with accessibility switched on. It then converts the result through the
 * return-value adapter and copies by-ref outputs back into the caller's array. Static helpers
 * build and parse textual parameter signatures.
 */
package system.Reflection;

import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.StringTokenizer;

import system.ArgumentException;
import system.Globalization.CultureInfo;
import system.MethodAccessException;
import system.NotImplementedException;
import system.Reflection.Adapters.AdapterFactory;
import system.Reflection.Adapters.ParametersBinder;
import system.Reflection.Adapters.ReflectionAdapter;
import system.RuntimeMethodHandle;
import system.Type;

/**
 * Base class for methods and constructors.
 */
public abstract class MethodBase extends AccessibleMemberInfo implements
        ICustomAttributeProvider {
    /**
     * Return-value descriptor. On the explicit path it is parameters[0], which may be null; on the
     * default path it is null for constructors.
     */
    protected ParameterInfo _retValue;
    protected ParameterInfo[] _parameters;

    protected Method _returnAttribMethod;

    protected String _name;
    /**
     * Both adapters are created by initParameterAdapters, which each full constructor calls last
     * so that they see the final _parameters and _retValue.
     */
    protected ParametersBinder _paramBinder;
    protected ReflectionAdapter _retValAdapter;
    protected int _flags;
    protected int _implFlags;
    /**
     * Becomes true once any parameter is by-ref and is never reset. It decides whether
     * handleInvocationResult writes values back into the caller's argument array.
     */
    protected boolean _hasByRefParam;

    
    public MethodBase(ITypeable t){
	super(t);
    }
    
    protected MethodBase(Member m, Class decl, String name, int flags, int implFlags,
	       ParameterInfo[] parameters)
    {
	    this(m, decl, name, flags, implFlags, parameters, null, null);
    }
        
    /**
     * Slot 0 of parameters describes the return value and slots 1..n the real parameters. For
     * example, a length-3 array gives _retValue = parameters[0] and two entries in _parameters; a
     * length-1 array gives no parameters.
     */
    protected MethodBase(Member m, Class decl,String name, int flags, int implFlags,
                         ParameterInfo[] parameters, String attribMethodName,
                         String attribMethodPrefix)
    {
        super(m, decl);
        _name = name;
        _flags = flags;
        _implFlags = implFlags;
        // Slot 0 is always read, so an empty or null array cannot describe even the return value.
        if ((parameters == null) || (parameters.length == 0))
            throw new IllegalArgumentException
                    ("Parameters shouldn't be null or 0 lenght!!!!");
        _retValue = parameters[0];
        if (_retValue != null) {
            _retValue.setMemberImpl(this);
        }

        _parameters = new ParameterInfo[parameters.length - 1];
        if (_parameters.length > 0) {
            System.arraycopy(parameters, 1, _parameters,
                             0, _parameters.length);
        }

        // Each parameter is re-parented to this member, and its attribute lookup uses the same
        // prefix as the return value.
        for (int i = _parameters.length - 1; i >= 0; i--) {
            _parameters[i].setMemberImpl(this);
            if (!_hasByRefParam) {
                _hasByRefParam = _parameters[i].get_ParameterType()
                        .get_IsByRef();
            }
            if(attribMethodPrefix != null)
            _parameters[i].setCustomAttributesMethod(attribMethodPrefix);
        }

        // initAttribMethod yields null for a null or empty name, leaving attribute queries to
        // return empty arrays.
        _customAttibutesMethod = initAttribMethod(attribMethodName);
       
        if (attribMethodPrefix != null) {
            // Return-value attributes are looked up under prefix + "0", matching the return
            // value's position 0 in the input array.
            _returnAttribMethod = initAttribMethod(attribMethodPrefix + "0");
        }
        initParameterAdapters();
    }

    /**
     * Order matters here: the super constructor sets _member and _modifiers, which the flag and
     * parameter builders read. Constructors are given the name ".ctor", and other members keep
     * their Java name.
     */
    protected MethodBase(Member m, Class decl)
    {
        super(m,decl);
        _parameters = initDefaultParameters();
        _flags = getFlagsFromJavaMember();
        _implFlags = 0;
        _retValue = initDefaultRetValue();
        _name = (_member instanceof Constructor) ? ".ctor" : _member.getName();
        initParameterAdapters();
    }

    private void initParameterAdapters() {
	_paramBinder = AdapterFactory.getParametersAdapter(GetParameters());
	_retValAdapter = AdapterFactory.getReturnValueAdapter(_retValue);
    }

    public Object Invoke(Object obj,int invokeAttr,Binder binder,
                                        Object[] parameters,
                                        CultureInfo culture)
    {
        // The binder is only asked whether this one method accepts the argument types; its choice
        // is not otherwise used, and a null answer becomes an ArgumentException.
        if (binder == null)
            binder = Type.get_DefaultBinder();
        Type[] types = new Type[parameters == null ? 0 : parameters.length];
        for (int i = 0; i < types.length; i++) {
            types[i] = ObjectStaticWrapper.GetType(parameters[i]);
            // An argument whose type resolves to null is matched as ANY_TYPE, so the binder does
            // not reject it.
            types[i] = types[i] == null ? Type.ANY_TYPE : types[i];
        }
        if (binder.SelectMethod(invokeAttr,
                                new MethodBase[]{this}, types, null)
                == null)
            throw new ArgumentException();
        return Invoke(obj, parameters);
    }

    /**
     * Steps: bind args to the parameter list, invoke with access checks off, then unbind the
     * return value and by-ref slots; Java reflection exceptions are translated into the runtime's
     * own exception types.
     */
    public Object Invoke(Object obj, Object[] args) {
	try {
	    // bind parameters args to the current parameters.
	    Object[] bindedParams = _paramBinder.bindParameters
		    (GetParameters(), args);
	    setAccessible(true);
	    // Invoke and bind
	    return handleInvocationResult(internalInvoke(obj, bindedParams), 
		    args, bindedParams);
	} catch (IllegalAccessException e) {
	    throw new MethodAccessException("Illegal access to method", e);
	} catch (IllegalArgumentException e) {
	    if (e instanceof ArgumentException)
		throw e; // raised by the runtime itself (e.g. a missing target), not by the Java call
	    // A count mismatch is reported as TargetParameterCountException. For example, a
	    // two-parameter method called with null or empty args, or with three args, gets that
	    // exception, while two args of the wrong types fall through to ArgumentException.
	    if (args == null || args.length == 0) {
		if (GetParameters() != null && GetParameters().length != 0) 
    		    throw new TargetParameterCountException("Wrong number of paramters",e);
	    }
	    else if (args.length != GetParameters().length)
		throw new TargetParameterCountException("Wrong number of paramters",e);
        
	    throw new ArgumentException
		(
		 "The types of given parameters don't" +
		 " match the signature of method",e
		 );
        }
	catch (InvocationTargetException e) {
	    // The exception thrown by the invoked code itself is passed on, not the reflection
	    // wrapper.
	    throw new TargetInvocationException(e.getTargetException());
	}
	catch (InstantiationException e) {
	    throw new TargetException("Instantiation Error", e);
	}
	finally {
		// Runs on success and on every failure path, so the member is never left accessible.
		setAccessible(false);
	}
		
    }

    /**
     * Unbind invocation result in function of return type and by ref parameter
     * if exist.
     *
     * @param invokeResult result of invoke
     * @param parameters original parameters
     * @param bindedParams binded parameters used to invoke
     * @return unbinded result object
     */
    protected Object handleInvocationResult(Object invokeResult,
                                            Object[] parameters,Object[] bindedParams)
        {
        Object result = invokeResult;
        // A void return, or no return descriptor as for constructors, skips the adapter and passes
        // the raw invoke result through.
        if (_retValue != null &&
            _retValue.get_ParameterType() != Type.Void) {
            Type t = _retValue.get_ParameterType();
            result = _retValAdapter.unbind(t, result);
        }

        if (_hasByRefParam) {
            unbindByRefParams(parameters, bindedParams);
        }
        return result;
    }

    protected abstract Object internalInvoke(Object obj, Object[] parameters)
    throws InvocationTargetException, IllegalAccessException,
	    InstantiationException;

    /**
     * Writes converted values back only at by-ref positions of the caller's array. A null caller
     * array is skipped, and a length that differs from the bound array throws. The conversion uses
     * the shared JavaReflectionBinder instance rather than _paramBinder.
     */
    protected void unbindByRefParams(Object[] parameters,Object[] binParams) {
        if (null == parameters) {
            return;
        }
        if(parameters.length!=binParams.length){
            throw new IllegalArgumentException
        	("Expecting same paramter array size.");
        }
        int len = parameters.length;
        ParameterInfo[] paramsInfo = GetParameters();
        for (int i = 0; i < len; i++) {
            Type t = paramsInfo[i].get_ParameterType();
            if (!t.get_IsByRef()) {
                continue;
            }
            parameters[i] = JavaReflectionBinder.getInstance().
        	unbind(t, binParams[i]);
        }
    }

    public ParameterInfo[] GetParameters()
    {
        return _parameters;
    }

    public int get_Attributes()
    {
        return _flags;
    }

    public int get_CallingConvention()
    {
        return CallingConventions.Standard;
    }

    public static MethodBase
            GetMethodFromHandle(RuntimeMethodHandle handle)
            throws NotImplementedException {
        throw new NotImplementedException
                ("The method GetMethodFromHandle in class " +
                 "MethodBase is not supported");
    }

    public RuntimeMethodHandle get_MethodHandle()
            throws NotImplementedException {
        throw new NotImplementedException("MethodBase.get_MethodHandle");
    }

    public int GetMethodImplementationFlags() {
        return _implFlags;
    }

    public boolean get_IsPublic() {
        // Access levels are exclusive values inside MemberAccessMask and so are compared for
        // equality. The flags below are single bits tested with != 0.
        return (_flags & MethodAttributes.MemberAccessMask) ==
               MethodAttributes.Public;
    }

    public boolean get_IsPrivate() {
        return (_flags & MethodAttributes.MemberAccessMask) ==
               MethodAttributes.Private;
    }

    public boolean get_IsFamily() {
        return (_flags & MethodAttributes.MemberAccessMask) ==
               MethodAttributes.Family;
    }

    public boolean get_IsAssembly() {
        return (_flags & MethodAttributes.MemberAccessMask) ==
               MethodAttributes.Assembly;
    }

    public boolean get_IsFamilyAndAssembly() {
        return (_flags & MethodAttributes.MemberAccessMask) ==
               MethodAttributes.FamANDAssem;
    }

    public boolean get_IsFamilyOrAssembly() {
        return (_flags & MethodAttributes.MemberAccessMask) ==
               MethodAttributes.FamORAssem;
    }

    public boolean get_IsStatic() {
        return (_flags & MethodAttributes.Static) != 0;
    }

    public boolean get_IsFinal() {
        return (_flags & MethodAttributes.Final) != 0;
    }

    public boolean get_IsVirtual() {
        return (_flags & MethodAttributes.Virtual) != 0;
    }

    public boolean get_IsHideBySig() {
        return (_flags & MethodAttributes.HideBySig) != 0;
    }

    public boolean get_IsAbstract() {
        return (_flags & MethodAttributes.Abstract) != 0;
    }

    public boolean get_IsSpecialName() {
        return (_flags & MethodAttributes.SpecialName) != 0;
    }

    public boolean get_IsConstructor() {
        return this instanceof ConstructorInfo;
    }

    public String get_Name() {
        return _name;
    }

    public static MethodBase GetCurrentMethod()
            throws NotImplementedException {
        throw new NotImplementedException("The method GetCurrentMethod " +
                                          "in class MethodBase is not supported");
    }

    /**
     * Maps Java modifiers to MethodAttributes bits. A package-private member gets no access bit,
     * and HideBySig is always added. Every member that is not static, native or private is marked
     * Virtual, final ones included. For example, public final gives
     * Public|Final|Virtual|HideBySig, and public static gives Public|Static|HideBySig.
     */
    protected int getFlagsFromJavaMember() {
        int flags = 0;

        //Access
        if (Modifier.isPublic(_modifiers)) {
            flags = flags | MethodAttributes.Public;
        }
        if (Modifier.isPrivate(_modifiers)) {
            flags = flags | MethodAttributes.Private;
        }
        if (Modifier.isFinal(_modifiers)) {
            flags = flags | MethodAttributes.Final;
        }
        //Protected
        if (Modifier.isProtected(_modifiers)) {
            flags = flags | MethodAttributes.Family;
        }
        //Static
        if (Modifier.isStatic(_modifiers)) {
            flags = flags | MethodAttributes.Static;
        }

        if (Modifier.isAbstract(_modifiers)) {
            flags = flags | MethodAttributes.Abstract;
        }
        if (!Modifier.isStatic(_modifiers) &&
            !Modifier.isNative(_modifiers) &&
            !Modifier.isPrivate(_modifiers)) {
            flags = flags | MethodAttributes.Virtual;
        }

        return flags | MethodAttributes.HideBySig;
    }

    protected ParameterInfo[] initDefaultParameters()
    {
        Class[] parameterTypes;
        if (get_MemberType() == MemberTypes.Constructor) {
            parameterTypes = ((Constructor) _member).getParameterTypes();
        } else {
            parameterTypes = ((Method) _member).getParameterTypes();
        }
        // The null check leaves _parameters null, which getParametersAsString later renders as
        // "()".
        if (parameterTypes == null) return null;

        ParameterInfo[] params = new ParameterInfo[parameterTypes.length];
        for (int i = params.length - 1; i >= 0; i--) {
            Type t = Type.GetTypeFromHandle(parameterTypes[i]);
            params[i] = new ParameterInfo(t, this, i, 0);
            // A parameter declared with the ObjectRefWrapper class counts as by-ref. The Class
            // object is resolved lazily once and cached in objectRefWrapperClass.
            if (t.getWrappedClass() ==
                (objectRefWrapperClass == null ?
                 objectRefWrapperClass = classForName("system.ObjectRefWrapper") :
                 objectRefWrapperClass)) {
                _hasByRefParam = true;
            }
        }
        return params;
    }
    static Class objectRefWrapperClass;
    
    private ParameterInfo initDefaultRetValue() {
        if (this instanceof ConstructorInfo) {
            return null;
        } else {
        Class cl = ((Method) _member).getReturnType();
        // Mapping Java void to Type.Void lets handleInvocationResult recognise a void method and
        // skip result conversion.
        Type t = (cl == Void.TYPE) ? Type.Void : Type.GetTypeFromHandle(cl);
        return new ParameterInfo(t, this, 0,0);
        }
    }
    
    /**
     * Builds "(T1, T2, ...)". Primitive and nested public or private types use their short name,
     * arrays use their full name, and everything else uses toString.
     */
    protected String getParametersAsString() {
	ParameterInfo[] params = GetParameters();
	if (params == null) {
	    return "()";
	}
	int pCount = params.length;
	StringBuffer params4String = new StringBuffer("(");
	for (int i = 0; i < pCount; i++) {
	    Type pType = params[i].get_ParameterType();
	    if (pType.get_IsPrimitive() || pType.get_IsNestedPublic() ||
		pType.get_IsNestedPrivate()) {
	    	params4String.append(pType.get_Name());
	    } else if (pType.get_IsArray()) {
		String longName = pType.toString();
		// strip the namespace of a primitive element type from the name
		Type cType = pType;
		// Walks element types until a primitive, null or the object type. For a primitive element
		// with namespace "ns", the first len("ns")+1 characters are cut, so "ns.Prim[]" becomes
		// "Prim[]".
		while(cType != Type.ObjectType) {
		    cType = cType.GetElementType();
		    if (cType == null)
			break;
		    if (cType.get_IsPrimitive()) {
			if (cType.get_Namespace() != null)
			    longName = longName.substring(cType.get_Namespace().length() + 1); 
			break;
		    }
		}
		params4String.append(longName);
	    }   else {
	    	params4String.append(pType.toString());
	    }
	    if (i != pCount - 1) {
		params4String.append(", ");
	    }
	}
	params4String.append(")");
	return params4String.toString();
    }
    
    /**
     * Takes the text between the first '(' and the first ')', splits it on ';' and resolves each
     * token with Type.GetType using the declaring type's class loader. For example, "m(A;B)" gives
     * [A, B] and "m()" gives an empty array.
     */
    public static Type[] getParameterTypesFromSignature(String methodName, 
	    Type declType) {
	String paramstr = methodName.substring(methodName.indexOf('(') + 1,
		methodName.indexOf(')')); 
	if (paramstr.length() == 0) return new Type[0];
	Type type;
	ClassLoader loader = declType.getWrappedClass().getClassLoader();
	ArrayList paramsList = new ArrayList();
	StringTokenizer stk = new StringTokenizer(paramstr, ";");
	while (stk.hasMoreElements()) {
	    type = Type.GetType(stk.nextToken(), true, loader); 
	    if (type == null) 
		throw new ArgumentException("getParameterTypesFromSignature: Invalid signature" + methodName);
	    paramsList.add(type);
	}
	return (Type[])paramsList.toArray(new Type[paramsList.size()]);
    }
    
    public static String getMethodNameFromSignature(String methodInfoName) {
	// Returns the text before the first '('. A string with no '(' makes substring throw.
	return methodInfoName.substring(0, methodInfoName.indexOf('(')); 
    }

    /**
     * Turns the checked ClassNotFoundException into an error so the call can sit inside an
     * expression such as the cached lookup of objectRefWrapperClass.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
