/*
 * Declares the reflection lookup surface (fields, members, methods, properties, member invocation
 * and the underlying type) plus a nested metadata describer. The nested __Attrib, reached through
 * _INSTANCE, registers the .NET type name with typeCustomAttribs as its attribute callback. It
 * also exposes UnderlyingSystemType as a property backed by the get_UnderlyingSystemType method.
 * On request it supplies the signature records for each listed method name. Names returned by
 * GetNonPrivateMethodsNames are the keys that createMethodData answers after lowercasing.
 * Overloaded names yield one record per overload in a single array.
 */
package system.Reflection;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.GenericParameterType;
import system.Globalization.CultureInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.InteropServices.GuidAttribute;
import system.Type;

public interface IReflect extends ITypeable
{
	public FieldInfo GetField(String name, int bindingAttr);
	public FieldInfo[] GetFields(int bindingAttr);
	public MemberInfo[] GetMember(String name, int bindingAttr);
	public MemberInfo[] GetMembers(int bindingAttr);
	public MethodInfo GetMethod(String name, int bindingAttr);
	public MethodInfo GetMethod(String name, int bindingAttr, Binder binder, Type[] types, ParameterModifier[] modifiers);
	public MethodInfo[] GetMethods(int bindingAttr);
	public PropertyInfo[] GetProperties(int bindingAttr);
	public PropertyInfo GetProperty(String name, int bindingAttr);
	public PropertyInfo GetProperty(String name, int bindingAttr, Binder binder, Type returnType, Type[] types, ParameterModifier[] modifiers);
	public Object InvokeMember(String name, int invokeAttr, Binder binder, Object target, Object[] args, ParameterModifier[] modifiers, CultureInfo culture, String[] namedParameters);
	public Type get_UnderlyingSystemType();
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public final static __Attrib _INSTANCE=new __Attrib();
		public final static long versionSignature=1355918497l;
		// Resolved lazily on first lookup
		private static Type guidAttributeType;
		private static Type comVisibleAttributeType;
		/**
		 * Builds a fixed two-slot result with one check per known attribute, and each type is
		 * resolved and cached on first use. The two checks are independent, so a requested type to
		 * which both attribute classes are assignable runs both branches. A type matching neither
		 * returns two nulls rather than an empty array, so callers must skip null slots. As in the
		 * sibling describers, a null attributeType fails at the first IsAssignableFrom call.
		 */
		public Object[] typeCustomAttribs(Type attributeType, boolean instanceAttributes)
		{
			Object[] attribs=new Object[2];
			// For a declaration query, slot 0 receives a GuidAttribute built from the fixed
			// identifier string. For an instance query, it receives a boxed true instead.
			if(attributeType.IsAssignableFrom(guidAttributeType==null?(guidAttributeType=Type.GetType("System.Runtime.InteropServices.GuidAttribute",true)):guidAttributeType)){if(!instanceAttributes){GuidAttribute attribute=new GuidAttribute("AFBF15E5-C37C-11d2-B88E-00A0C9B471B8");attribs[0]=attribute;}else if(attributeType!=null){attribs[0]=Boxer.Box(true);}}
			// The declaration branch stores into slot 1, so a query matching both checks returns
			// the GUID and ComVisible attributes side by side.
			if(attributeType.IsAssignableFrom(comVisibleAttributeType==null?(comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)):comVisibleAttributeType)){if(!instanceAttributes){ComVisibleAttribute attribute=new ComVisibleAttribute(true);attribs[1]=attribute;}else if(attributeType!=null){attribs[0]=Boxer.Box(true);}}
			return attribs;
		}
		public void createTypeData()
		{
			addTypeData("System.Reflection.IReflect","mscorlib",161,"typeCustomAttribs",null,null);
		}
		/**
		 * Only one property is registered. Its getter name must match the get_UnderlyingSystemType
		 * entry in the method list and the Java accessor, or property lookups cannot reach the
		 * method.
		 */
		public void createPropertyData()
		{
			addPropertyData("UnderlyingSystemType","System.Type",0,"get_UnderlyingSystemType",null,null,null);
		}
		/**
		 * The getter is listed alongside ordinary methods, so it also gets its own record through
		 * createMethodData.
		 */
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]{"get_UnderlyingSystemType",
			"GetField",
			"GetFields",
			"GetMember",
			"GetMembers",
			"GetMethod",
			"GetMethods",
			"GetProperties",
			"GetProperty",
			"InvokeMember"};
		}
		/**
		 * Dispatch is a chain of exact comparisons against lowercase names, and an unmatched name
		 * returns null. The trailing argument of each record is a running index from 0 for the
		 * getter to 11 for InvokeMember. Adding or reordering an overload shifts the indices of
		 * all later entries.
		 */
		protected MethodData[] createMethodData(String methodName)
		{
			// The getter is the only record built with flags 3526 instead of 1478. It takes no
			// parameters, so its array holds just the return type.
			if(methodName.equals("get_underlyingsystemtype")){MethodData[] mx=new MethodData[1];
			GenericParameterType[] genericTypes=null;
			mx[0]=CreateMethodData("get_UnderlyingSystemType","get_UnderlyingSystemType",3526,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Type",0,0,genericTypes)},genericTypes,0,0,0);
			return mx;
			}
			if(methodName.equals("getfield")){MethodData[] mx=new MethodData[1];
			GenericParameterType[] genericTypes=null;
			// The metadata types binding_attr as System.Reflection.BindingFlags, while the Java
			// method takes a plain int, so the flag set travels as its integer value.
			mx[0]=CreateMethodData("GetField","GetField",1478,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Reflection.FieldInfo",0,0,genericTypes),createParameterInfo("name","System.String",1,0,genericTypes),createParameterInfo("binding_attr","System.Reflection.BindingFlags",2,0,genericTypes)},genericTypes,0,0,1);
			return mx;
			}
			if(methodName.equals("getfields")){MethodData[] mx=new MethodData[1];
			GenericParameterType[] genericTypes=null;
			mx[0]=CreateMethodData("GetFields","GetFields",1478,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Reflection.FieldInfo[]",0,0,genericTypes),createParameterInfo("binding_attr","System.Reflection.BindingFlags",1,0,genericTypes)},genericTypes,0,0,2);
			return mx;
			}
			if(methodName.equals("getmember")){MethodData[] mx=new MethodData[1];
			GenericParameterType[] genericTypes=null;
			mx[0]=CreateMethodData("GetMember","GetMember",1478,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Reflection.MemberInfo[]",0,0,genericTypes),createParameterInfo("name","System.String",1,0,genericTypes),createParameterInfo("binding_attr","System.Reflection.BindingFlags",2,0,genericTypes)},genericTypes,0,0,3);
			return mx;
			}
			if(methodName.equals("getmembers")){MethodData[] mx=new MethodData[1];
			GenericParameterType[] genericTypes=null;
			mx[0]=CreateMethodData("GetMembers","GetMembers",1478,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Reflection.MemberInfo[]",0,0,genericTypes),createParameterInfo("binding_attr","System.Reflection.BindingFlags",1,0,genericTypes)},genericTypes,0,0,4);
			return mx;
			}
			// Two overloads share the name. Slot 0 is the three-entry short form, and slot 1 adds
			// binder, types and modifiers at positions 3 to 5.
			if(methodName.equals("getmethod")){MethodData[] mx=new MethodData[2];
			GenericParameterType[] genericTypes=null;
			mx[0]=CreateMethodData("GetMethod","GetMethod",1478,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Reflection.MethodInfo",0,0,genericTypes),createParameterInfo("name","System.String",1,0,genericTypes),createParameterInfo("binding_attr","System.Reflection.BindingFlags",2,0,genericTypes)},genericTypes,0,0,5);
			GenericParameterType[] overloadGenericTypes;
			overloadGenericTypes = null;
			mx[1]=CreateMethodData("GetMethod","GetMethod",1478,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Reflection.MethodInfo",0,0,overloadGenericTypes),createParameterInfo("name","System.String",1,0,overloadGenericTypes),createParameterInfo("binding_attr","System.Reflection.BindingFlags",2,0,overloadGenericTypes),createParameterInfo("binder","System.Reflection.Binder",3,0,overloadGenericTypes),createParameterInfo("types","System.Type[]",4,0,overloadGenericTypes),createParameterInfo("modifiers","System.Reflection.ParameterModifier[]",5,0,overloadGenericTypes)},overloadGenericTypes,0,0,6);
			return mx;
			}
			if(methodName.equals("getmethods")){MethodData[] mx=new MethodData[1];
			GenericParameterType[] genericTypes=null;
			mx[0]=CreateMethodData("GetMethods","GetMethods",1478,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Reflection.MethodInfo[]",0,0,genericTypes),createParameterInfo("binding_attr","System.Reflection.BindingFlags",1,0,genericTypes)},genericTypes,0,0,7);
			return mx;
			}
			if(methodName.equals("getproperties")){MethodData[] mx=new MethodData[1];
			GenericParameterType[] genericTypes=null;
			mx[0]=CreateMethodData("GetProperties","GetProperties",1478,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Reflection.PropertyInfo[]",0,0,genericTypes),createParameterInfo("binding_attr","System.Reflection.BindingFlags",1,0,genericTypes)},genericTypes,0,0,8);
			return mx;
			}
			if(methodName.equals("getproperty")){MethodData[] mx=new MethodData[2];
			GenericParameterType[] genericTypes=null;
			mx[0]=CreateMethodData("GetProperty","GetProperty",1478,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Reflection.PropertyInfo",0,0,genericTypes),createParameterInfo("name","System.String",1,0,genericTypes),createParameterInfo("binding_attr","System.Reflection.BindingFlags",2,0,genericTypes)},genericTypes,0,0,9);
			GenericParameterType[] overloadGenericTypes;
			overloadGenericTypes = null;
			// The long GetProperty form inserts return_type at position 4 ahead of types and
			// modifiers, matching the Java parameter order.
			mx[1]=CreateMethodData("GetProperty","GetProperty",1478,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Reflection.PropertyInfo",0,0,overloadGenericTypes),createParameterInfo("name","System.String",1,0,overloadGenericTypes),createParameterInfo("binding_attr","System.Reflection.BindingFlags",2,0,overloadGenericTypes),createParameterInfo("binder","System.Reflection.Binder",3,0,overloadGenericTypes),createParameterInfo("return_type","System.Type",4,0,overloadGenericTypes),createParameterInfo("types","System.Type[]",5,0,overloadGenericTypes),createParameterInfo("modifiers","System.Reflection.ParameterModifier[]",6,0,overloadGenericTypes)},overloadGenericTypes,0,0,10);
			return mx;
			}
			if(methodName.equals("invokemember")){MethodData[] mx=new MethodData[1];
			GenericParameterType[] genericTypes=null;
			// InvokeMember has the widest signature, eight parameters after the return slot, and
			// named_parameters sits last at position 8.
			mx[0]=CreateMethodData("InvokeMember","InvokeMember",1478,0,null,null,"",new ParameterInfo[]{createParameterInfo(null,"System.Object",0,0,genericTypes),createParameterInfo("name","System.String",1,0,genericTypes),createParameterInfo("invoke_attr","System.Reflection.BindingFlags",2,0,genericTypes),createParameterInfo("binder","System.Reflection.Binder",3,0,genericTypes),createParameterInfo("target","System.Object",4,0,genericTypes),createParameterInfo("args","System.Object[]",5,0,genericTypes),createParameterInfo("modifiers","System.Reflection.ParameterModifier[]",6,0,genericTypes),createParameterInfo("culture","System.Globalization.CultureInfo",7,0,genericTypes),createParameterInfo("named_parameters","System.String[]",8,0,genericTypes)},genericTypes,0,0,11);
			return mx;
			}
			return null;
		}
	}
}
