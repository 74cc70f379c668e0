package system.Reflection;

import clr.System.ObjectStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

import system.ArgumentNullException;
import system.Attribute;
import system.AttributeUsageAttribute;
import system.ClrBoolean;
import system.Type;

/**
 * This class is the base class for all elements that compose a class : these
 * include constructors, methods, fields, events, and properties. Consequently,
 * you use this class to obtain information about these class elements.
 */
public abstract class MemberInfo extends system.Object implements
	ICustomAttributeProvider {

    protected static final Attribute[] EMPTY_ATTRIBUTES_ARRAY = 
	new Attribute[0];
    static Class systemTypeClass;
    protected static final Class[] CUSTOM_ATTRIBUTE_METHOD_PARAMETERS_SIGNATURE = new Class[] {
	    (systemTypeClass == null ? (systemTypeClass = classForName("system.Type")) : systemTypeClass), Boolean.TYPE };

    protected Method _customAttibutesMethod;
  
    protected Type _reflectedType;
    protected int _orderNum;

    /**
     * Flag to handle JRockit VM, as it is set in getAttribMethodFromList
     */
    protected static boolean _isJRockitVM = false;	
    
    public MemberInfo(ITypeable t){
    
    }

    public MemberInfo() {
    }

    /**
     * @see system.Reflection.ICustomAttributeProvider#IsDefined(system.Type,
     *      boolean)
     */
    public boolean IsDefined(Type attributeType, boolean inherit) {
    	if(attributeType==null){
    	   throw new ArgumentNullException("attributeType");
    	}
	if (checkIfAttributeDefined(GetCustomAttributes(attributeType, inherit, true)))
	    return true;

	if (!getAttributeUsage(attributeType).get_Inherited())
	    inherit = false;
	boolean checksBase = inherit && (this instanceof Type || this instanceof MethodInfo);
	
	if (!checksBase)
	    return false;
	
	MethodInfo meth;
	if (!(this instanceof Type)) {             // MethodInfo?
	    meth = ((MethodInfo) this);
	    Type baseType = meth.get_DeclaringType();
	    do {
	    	if (baseType == null || meth == null || !meth.isOverriden())
	    	    return false;
		baseType = baseType.get_BaseType();
		meth = getSameMethodFromType(baseType, meth);
		if (meth == null)
	    	    return false;
	    } while (!checkIfAttributeDefined(meth.GetCustomAttributes(attributeType, false,
		    true)));
	    return true;
	} else
	{
	    for (Type baseType = ((Type)this).get_BaseType(); baseType != null; baseType = baseType.get_BaseType())
		if (checkIfAttributeDefined(baseType.GetCustomAttributes(attributeType, false, true)))
		    return true;	
	    return false;
	}
    }

    /**
     * Check if attributes corresponds to an instance of ClrBoolean true value. 
     * @param attrs array to check
     * @return true iff at least one defined attribute from attributes is ClrBoolean with ClrBoolean.True value.
     */
    private boolean checkIfAttributeDefined(Object[] attrs) {
	if (attrs != null) {
	    for (int i = attrs.length - 1; i >= 0; i--) {
		if (attrs[i] == null) continue;
		if (((ClrBoolean)attrs[i]).getValue() == ClrBoolean.True) return true;
	    }		
	}
	return false;
    }
    

    /**
     * @see system.Reflection.ICustomAttributeProvider#GetCustomAttributes(boolean)
     */
    public Object[] GetCustomAttributes(boolean inherit) {
	return GetCustomAttributes(Type.AttributeType, inherit);
    }

    /**
     * @see system.Reflection.ICustomAttributeProvider#GetCustomAttributes(system.Type,
     *      boolean)
     */
    public Object[] GetCustomAttributes(Type attributeType, boolean inherit) {
    	if(attributeType==null){
    	    throw new ArgumentNullException("attributeType");    		
    	}
    	if(inherit && attributeType.get_IsSealed()){
    	    if(!getAttributeUsage(ObjectStaticWrapper.GetType(attributeType)).get_Inherited()){
    	    	inherit = false;
    	    }
    	}
	Object[] result = GetCustomAttributes(attributeType, inherit, false);
	boolean checkBase = inherit && (this instanceof Type || this instanceof MethodInfo);
	
	if (!checkBase)
	    return result;
	
	
	MethodInfo meth;
	HashMap attributeUsage = new HashMap(16);
	ArrayList attributes = new ArrayList(16);
	
	if (result != null) {
	    for (int i = 0; i < result.length; i++) {
		Type attrType = ObjectStaticWrapper.GetType(result[i]);
		attributeUsage.put(attrType, getAttributeUsage(attrType));
		attributes.add(result[i]);
	    }
	}
	
	if (!(this instanceof Type)){ // MethodInfo
	    meth = ((MethodInfo) this);
	    Type baseType = meth.get_DeclaringType();
	    while (baseType != null && meth != null && meth.isOverriden()) {
		baseType = baseType.get_BaseType();
		meth = getSameMethodFromType(baseType, meth);
		if (meth == null) break;
		Object[] tmp = meth.GetCustomAttributes(attributeType, false,
			false);
		for (int i = 0; i < tmp.length; i++)
		    checkAttributeCorrespondence(tmp[i], attributeUsage,
			    attributes);
	    }
	    return attributes.toArray((Object[])Array.newInstance((attributeType==null? Type.AttributeType:attributeType).getWrappedClass(), attributes.size()));
	}
	else {
	    for (Type baseType = ((Type)this).get_BaseType(); baseType != null; baseType = baseType.get_BaseType()) {
	        Object[] tmp = baseType.GetCustomAttributes(attributeType, false, false);
	    	for (int i = 0; i < tmp.length; i++) {
	    	    checkAttributeCorrespondence(tmp[i], attributeUsage, attributes);
	    	}
	    }
	    return attributes.toArray((Object[])Array.newInstance((attributeType==null? Type.AttributeType:attributeType).getWrappedClass(), attributes.size()));			
	}
    }

    /**
     * Check that corresponding attribute can be used for inheritance.
     * @param obj attribute to check
     * @param attributeUsage mapping attributeType and it's valid AttributeUsage
     * @param attributes result list of inherited attributes
     */
    public static void checkAttributeCorrespondence(Object obj,
	    HashMap attributeUsage, ArrayList attributes) {
	Type t = ObjectStaticWrapper.GetType(obj);
	AttributeUsageAttribute attrTmp = (AttributeUsageAttribute) attributeUsage.get(t);
	if (attrTmp == null) {
	    attrTmp = getAttributeUsage(t);
	    if (attrTmp.get_Inherited()) {
    		attributeUsage.put(t, attrTmp);
    		attributes.add(obj);
	    }
	} else if (attrTmp.get_Inherited() && attrTmp.get_AllowMultiple()) {
	    attributes.add(obj);
	}
    }
        
    /**
     * Return AttributeUsage for given type 't'
     * @param t attribute to get usage
     * @return AttributeUsage for attribute 't'
     */
    public static AttributeUsageAttribute getAttributeUsage(Type t) {
	AttributeUsageAttribute[] tmpArray = (AttributeUsageAttribute[])t.GetCustomAttributes(Type.UsageAttributeType, 
		false, false);
	if (tmpArray != null && tmpArray.length != 0)
	    return tmpArray[0];
	return AttributeUsageAttribute.DEFAULT_ATTRIBUTE_USAGE;
    }

    /**
     * Find Java wrapped method with same name and same signature as method.
     * @param type where to find such method
     * @param meth reference method
     * @return MethodInfo if exists or null if no such method. 
     */
    public static MethodInfo getSameMethodFromType(Type type, MethodInfo meth) {
	if (type == null || meth == null)
	    return null;
	final ParameterInfo[] params = meth.GetParameters();
	Type[] types = new Type[params.length];
	for (int i = 0; i < types.length; i++) {
	    types[i] = params[i].get_ParameterType();
	}
	// Instance | InvokeMethod
	final int flags = 260;
	// Public (16) or NonPublic (32)
	return type.GetMethod(meth.get_Name(), flags
	    | (meth.get_IsPublic() ? 16 : 32), null, 
	    types, null);
    }
    
    /**
     * Gets the custom attributes having a given type from the current member.
     * @param attributeType the type of the attribute searched for.
     * An Array of element of type attributeType or EMPTY_ATTRIBUTE_ARRAY if no attributes are defined
     * @param bypassRessourcePack When true every known information is used to try to find the attributes.
     *    Otherwise only attributes present in the Thunk are recovered.
     */
    protected Object[] GetCustomAttributes(Type attributeType, boolean inherit, boolean bypassRessourcePack) {
    	Object[] emptyArray;
    	if(attributeType==null || attributeType==Type.AttributeType){	
    		emptyArray=EMPTY_ATTRIBUTES_ARRAY;
    	}else{
    		emptyArray =  (Object[])Array.newInstance(attributeType.getWrappedClass(), 0);
    	}
    	if (_customAttibutesMethod == null) {
		return emptyArray;
	    }
    	Object target = null;
    	Type decType;
    	if(this instanceof Type){
    		decType =(Type) this;
    	}else{
    		decType =  get_DeclaringType();
    	}
    	if(decType==null) return emptyArray;
    	Class clazz = decType.getAttributesClass();
    	if (clazz == null) { return emptyArray;}    	
    	try {
    		return GetCustomAttributes(decType, _customAttibutesMethod, attributeType, inherit, bypassRessourcePack);
    	}
    	catch (Exception e) { e.printStackTrace(); } 
    	return emptyArray;
        }

    /**
     * Calls the attribute method attribsMethod (public Object[] name(Type, boolean) of the
     * attributes class) on target. With raw, its answer is returned as it is (boxed true marks
     * a defined attribute); otherwise the attributes of the requested type, in an array of
     * that type.
     */
    protected Object[] GetCustomAttributes(Object target, Method attribsMethod, Type attributeType, boolean inherit, boolean raw) {
	if (attributeType == null) {
	    attributeType = Type.AttributeType;
	}
	Object[] resArray = attributeType == Type.AttributeType ? EMPTY_ATTRIBUTES_ARRAY :
	    (Object[])Array.newInstance(attributeType.getWrappedClass(), 0);
	if (attribsMethod == null) {
	    return resArray;
	}
	try {
	    Object[] data = (Object[])attribsMethod.invoke(target, new Object[] { attributeType, Boolean.valueOf(raw) });
	    if (raw) {
		return data;
	    }
	    if (data == null || data.length == 0) {
		return resArray;
	    }
	    // Keep only attributes of the requested type
	    ArrayList retList = new ArrayList(data.length);
	    Class wrappedType = attributeType.getWrappedClass();
	    for (int i = 0; i < data.length; i++) {
		if (data[i] != null && wrappedType.isAssignableFrom(data[i].getClass())) {
		    retList.add(data[i]);
		}
	    }
	    resArray = (Object[])Array.newInstance(wrappedType, retList.size());
	    retList.toArray(resArray);
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return resArray;
    }

    public abstract Type get_ReflectedType();

    public abstract Type get_DeclaringType();

    public abstract String get_Name();

    public abstract int get_MemberType();

    protected Method initAttribMethod(String methodName) {
	if ((methodName==null) || methodName.equals("")) {
	   return null;
	}
	Object target = null;
	Type decType;
	if(this instanceof Type){
		decType =(Type) this;
	}else{
		decType =  get_DeclaringType();
	}
	
	if(decType==null) return null;
	
	if(!(decType instanceof TypeInfo)){
	    return null;
	}
	Class clazz = decType.getAttributesClass();	
	if (clazz == null) { 
	    return null;
	}
	if(_isJRockitVM){
	    return  getAttribMethodFromList(clazz, methodName);
	}
	
	try {
	    return clazz.getMethod(methodName,
		    CUSTOM_ATTRIBUTE_METHOD_PARAMETERS_SIGNATURE);
	} catch (NoSuchMethodException e) {
	    // JRockit VM?
	    return getAttribMethodFromList(clazz, methodName);
	} catch (java.lang.SecurityException e) {
	    e.printStackTrace();
	} 
	return null;
    }

    /**
     * Used when method 'clazz.getMethod' failed.
     * @param clazz to get method from 
     * @param methodName method name to find
     * @return result method or null if no such method or error.
     */
    private Method getAttribMethodFromList(Class clazz, String methodName) {
	if(clazz==null || methodName==null) return null;
	Method[] methods = clazz.getDeclaredMethods();
	if(methods==null) return null;
	for(int i=0; i<methods.length;i++){
	    if(methods[i].getName().equals(methodName)){
		_isJRockitVM = true;
		return methods[i];
	    }
	}
	return null;
	
    }

    public int getOrderNum() {
        return _orderNum;
    }
    public void setOrderNum(int orderNum){
	_orderNum = orderNum;
    }
    protected abstract static class MemberInfoOrderComparator implements
    	Comparator {
	protected abstract MemberInfo makeCast(Object member);

	public MemberInfoOrderComparator(ITypeable t) {
	}

	public MemberInfoOrderComparator() {
	}

	public int compare(Object o1, Object o2) {
	    final MemberInfo mi1 = makeCast(o1);
	    final MemberInfo mi2 = makeCast(o2);
	    return mi1.getOrderNum() - mi2.getOrderNum();
	}
    }

    /**
     * Loads a class by name, rethrowing a missing class as
     * NoClassDefFoundError.
     */
    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

   

}
