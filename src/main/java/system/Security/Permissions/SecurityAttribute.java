/*
 * Gives security attributes a shared base that stores a security action code and an unrestricted
 * flag, and leaves building the actual permission to subclasses through `CreatePermission`. The
 * action is kept as a plain int, not a `SecurityAction` wrapper. The nested `__Attrib` singleton
 * describes the constructor, both properties, both fields and the public methods. It uses
 * parameter arrays whose first slot holds the return value's info, which is null when there is
 * none, and it builds `ComVisibleAttribute` and `AttributeUsageAttribute` objects lazily.
 */
package system.Security.Permissions;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.Attribute;
import system.Reflection.ParameterInfo;
import system.Type;

@SuppressWarnings("all") 
public abstract class SecurityAttribute extends Attribute implements Cloneable, ITypeableImplementable, java.io.Serializable {
	private static Class enumClass;
	
	public Type _GetType() throws ClassNotFoundException{
		// Only an exact `SecurityAttribute` matches; because the class is abstract, every concrete
		// subclass instance gets null here.
		if((enumClass==null? (enumClass=Class.forName("system.Security.Permissions.SecurityAttribute")):enumClass)!=this.getClass())
			return null;
		return SecurityAttribute.__Attrib._INSTANCE;
	}
	
	/**
	 * Resets both fields explicitly, then stores the action through the final setter, so a
	 * subclass cannot intercept the store.
	 */
	protected SecurityAttribute(/*SecurityAction*/int action) {
		super();
		m_Action = 0;
		m_Unrestricted = false;
		this.set_Action(action);
	}
	
	/**
	 * Each concrete subclass decides which permission object to build from the stored action and
	 * unrestricted flag.
	 */
	public /*virtual*/ abstract /*IPermission*/system.Security.IPermission CreatePermission();
	
	public final /*SecurityAction*/int get_Action() {
		return this.m_Action;
	}
	
	public final void set_Action(/*SecurityAction*/int value) {
		this.m_Action = value;
	}
	
	public final boolean get_Unrestricted() {
		return this.m_Unrestricted;
	}
	
	public final void set_Unrestricted(boolean value) {
		this.m_Unrestricted = value;
	}
	
	
	/**
	 * This path skips action setup, so `m_Action` keeps its default 0 and `m_Unrestricted` its
	 * default false.
	 */
	public SecurityAttribute(ITypeable __typable) {
				super(__typable);
			}
public static final long serialVersionUID = 13303790L;

	/**
	 * Holds a raw `SecurityAction` code; it is not checked against the defined range of 2 to 10.
	 */
	private /*SecurityAction*/int m_Action;

	private boolean m_Unrestricted;

	public static class __Attrib extends TypeInfo implements Cloneable{
		public static final SecurityAttribute.__Attrib _INSTANCE=new SecurityAttribute.__Attrib();
		public static final long versionSignature = 1355918497L;
		
		/**
		 * Slot 0 is for `ComVisibleAttribute` and slot 1 for `AttributeUsageAttribute`; with
		 * `returnType` set, a match puts a boxed true in slot 0.
		 */
		public Object[] typeCustomAttribs(Type type, boolean returnType) {
			Object[] c = new Object[2];
				if(type.IsAssignableFrom((__comVisibleAttributeType==null? (__comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)):__comVisibleAttributeType))){
					if(!returnType)
						c[0] = new system.Runtime.InteropServices.ComVisibleAttribute(true);
					else
						if(type!=null)
							c[0] = Boxer.Box(true);
				}
				if(type.IsAssignableFrom((__attributeUsageAttributeType==null? (__attributeUsageAttributeType=Type.GetType("System.AttributeUsageAttribute", true)):__attributeUsageAttributeType))){
					if(!returnType){
						// The usage object is configured as not inherited and as allowing multiple
						// uses before it is stored.
						system.AttributeUsageAttribute tmp = new system.AttributeUsageAttribute(109);
						tmp.set_Inherited(false);
						tmp.set_AllowMultiple(true);
						c[1] = tmp;
					}else
						if(type!=null)
							c[0] = Boxer.Box(true);
				}
			return c;
		}
		
		public void createTypeData(){
			this.addTypeData("System.Security.Permissions.SecurityAttribute", "mscorlib", 1056897, "typeCustomAttribs", null, null);
			this.addBaseType("System.Attribute");
		}
		public void createConstructorData(){
			// The parameter array starts with null in the return slot, since a constructor returns
			// nothing, followed by `action`.
			this.addConstructorData(".ctor", 6276, 0, null, null, new ParameterInfo[]{
			null
,
			this.createParameterInfo("action", "System.Security.Permissions.SecurityAction", 1, 0, null)
}, null);
		}
		public void createPropertyData(){
			this.addPropertyData("Unrestricted", "System.Boolean", 0, "get_Unrestricted", "set_Unrestricted", null, null);
			this.addPropertyData("Action", "System.Security.Permissions.SecurityAction", 0, "get_Action", "set_Action", null, null);
		}
		public void createFieldData(){
			this.addFieldData("m_Action", "m_Action", "System.Security.Permissions.SecurityAction", 1, null);
			this.addFieldData("m_Unrestricted", "m_Unrestricted", "System.Boolean", 1, null);
		}
		/**
		 * Lists the five public members in their declared case, while `createMethodData` below
		 * matches lowercase names.
		 */
		protected String[] GetNonPrivateMethodsNames(){
			return new String[]{"CreatePermission", "get_Unrestricted", "set_Unrestricted", "get_Action", "set_Action"};
		}
		
		/**
		 * Compares the incoming name with lowercase literals, so `get_Action` matches only once it
		 * has been lowercased. Any other name, including `CreatePermission` in mixed case, returns
		 * null.
		 */
		protected MethodData[] createMethodData(String methodName){
			if(methodName.equals("createpermission")){
				// Index 0 of each parameter array describes the return value; setters put null
				// there and add their `value` parameter after it.
				return new MethodData[]{TypeInfo.CreateMethodData("CreatePermission","CreatePermission",1478,0,null,null,"",new ParameterInfo[]{
			this.createParameterInfo(null, "System.Security.IPermission", 0, 0, null)}, null, 0, 0, 0)};
			}
			if(methodName.equals("get_action")){
				return new MethodData[]{TypeInfo.CreateMethodData("get_Action","get_Action",2182,0,null,null,"",new ParameterInfo[]{
			this.createParameterInfo(null, "System.Security.Permissions.SecurityAction", 0, 0, null)}, null, 0, 0, 3)};
			}
			if(methodName.equals("get_unrestricted")){
				return new MethodData[]{TypeInfo.CreateMethodData("get_Unrestricted","get_Unrestricted",2182,0,null,null,"",new ParameterInfo[]{
			this.createParameterInfo(null, "System.Boolean", 0, 0, null)}, null, 0, 0, 1)};
			}
			if(methodName.equals("set_action")){
				return new MethodData[]{TypeInfo.CreateMethodData("set_Action","set_Action",2182,0,null,null,"",new ParameterInfo[]{
			null
,
			this.createParameterInfo("value", "System.Security.Permissions.SecurityAction", 1, 0, null)}, null, 0, 0, 4)};
			}
			if(methodName.equals("set_unrestricted")){
				return new MethodData[]{TypeInfo.CreateMethodData("set_Unrestricted","set_Unrestricted",2182,0,null,null,"",new ParameterInfo[]{
			null
,
			this.createParameterInfo("value", "System.Boolean", 1, 0, null)}, null, 0, 0, 2)};
			}
			return null;
		}
			
	}
	public static final long versionSignature = 1355918497L;
	private static Type __comVisibleAttributeType,__attributeUsageAttributeType;
}
