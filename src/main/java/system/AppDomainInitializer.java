/*
 * Wraps a callable target as a delegate that takes a String array and returns nothing, and
 * publishes reflection metadata for it. Invoke and BeginInvoke pack the array into a one-element
 * argument list for the base delegate machinery, and EndInvoke finishes a call started by
 * BeginInvoke. The nested __Attrib singleton describes the type, its base, its three method
 * signatures and its ComVisible attribute, and _GetType hands that singleton to every caller.
 * Serialization passes through FormatterServices, with the class object cached in selfClass.
 */
package system;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.Reflection.MethodInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;

public class AppDomainInitializer extends system.MulticastDelegate implements Cloneable, ITypeableImplementable, Serializable
{
	/**
	 * Filled lazily by writeObject, so later writes skip the Class.forName lookup.
	 */
	private static Class selfClass;
	public static final long versionSignature = 1355918497L;
	public Type _GetType() throws ClassNotFoundException { return __Attrib._INSTANCE; }
	protected java.lang.Object writeReplace() { return FormatterServices.writeObject(this); }
	/**
	 * Writes the default fields first and only then raises the end-of-serialization event for this
	 * class; any failure, checked ones included, is rethrown unchanged through rethrow.
	 */
	private void writeObject(ObjectOutputStream out) { try { out.defaultWriteObject(); FormatterServices.EndSerializationEvent(this, out, (selfClass != null ? selfClass : (selfClass = Class.forName("system.AppDomainInitializer")))); } catch(Throwable $t) { throw rethrow($t); } }
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public static final __Attrib _INSTANCE = new __Attrib();
		public static final long versionSignature = 1355918497L;
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[]
			{
				"Invoke",
				"BeginInvoke",
				"EndInvoke",
			};
		}
		protected MethodData[] createMethodData(String methodName)
		{
			MethodData[] metAttribs = null;
			// Matches only the lowercase method name and returns null for any other string. Slot 0
			// of each ParameterInfo array is the return value: null for the void Invoke and
			// EndInvoke, an IAsyncResult entry for BeginInvoke. The arguments follow from position
			// 1. The final argument runs 0, 1, 2 in the same order as GetNonPrivateMethodsNames
			// lists the names.
			if (methodName.equals("begininvoke"))
			{
				GenericParameterType[] gpt0 = null;
				metAttribs = new MethodData[]
				{
					CreateMethodData("BeginInvoke", "BeginInvoke", 454, 3, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.IAsyncResult", 0, 0, gpt0), createParameterInfo("args", "System.String[]", 1, 0, gpt0), createParameterInfo("callback", "System.AsyncCallback", 2, 0, gpt0), createParameterInfo("object", "System.Object", 3, 0, gpt0) }, gpt0, 0, 0, 1),
				};
			}
			else if (methodName.equals("endinvoke"))
			{
				GenericParameterType[] gpt0 = null;
				metAttribs = new MethodData[]
				{
					CreateMethodData("EndInvoke", "EndInvoke", 454, 3, null, null, "", new ParameterInfo[] { null, createParameterInfo("result", "System.IAsyncResult", 1, 0, gpt0) }, gpt0, 0, 0, 2),
				};
			}
			else if (methodName.equals("invoke"))
			{
				GenericParameterType[] gpt0 = null;
				metAttribs = new MethodData[]
				{
					CreateMethodData("Invoke", "Invoke", 454, 3, null, null, "", new ParameterInfo[] { null, createParameterInfo("args", "System.String[]", 1, 0, gpt0) }, gpt0, 0, 0, 0),
				};
			}
			return metAttribs;
		}
		public java.lang.Object[] typeCustomAttribs(Type attribType, boolean inherited)
		{
			// Holds one slot for the single attribute this type carries. The slot stays null when
			// attribType is not assignable from ComVisibleAttribute.
			java.lang.Object[] attribs = new java.lang.Object[1];
			if (attribType.IsAssignableFrom(type$System$Runtime$InteropServices$ComVisibleAttribute != null ? type$System$Runtime$InteropServices$ComVisibleAttribute : (type$System$Runtime$InteropServices$ComVisibleAttribute = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true))))
			{
				if (!inherited)
					attribs[0] = new ComVisibleAttribute(true);
				else if (attribType != null)
					attribs[0] = clr.compiler.Boxer.Box(true);
			}
			return attribs;
		}
		/**
		 * Resolved on the first typeCustomAttribs call and reused after that.
		 */
		private static Type type$System$Runtime$InteropServices$ComVisibleAttribute;
		public void createTypeData()
		{
			addTypeData("System.AppDomainInitializer", "mscorlib", 8449, "typeCustomAttribs", null, null);
			addBaseType("System.MulticastDelegate");
		}
	}
	public static final long serialVersionUID = 13303790L;
	/**
	 * Casting to an unchecked type parameter lets a checked Throwable leave without a throws
	 * clause. The method never actually returns.
	 */
	static private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T) throwable; }
	public AppDomainInitializer(java.lang.Object value, MethodInfo method) { super(value, method); }
	public void Invoke(String[] args)
	{
		// Wrapping args in a new Object array keeps the String array as one argument. Otherwise
		// the array would become the argument list itself.
		ClrVoid toReturn = (ClrVoid) TypeSafeInvoke(new java.lang.Object[] { args });
		return;
	}
	public IAsyncResult BeginInvoke(String[] args, AsyncCallback callback, java.lang.Object object)
	{
		return BeginInvoke(new java.lang.Object[] { args }, callback, object);
	}
	public void EndInvoke(IAsyncResult result)
	{
		// The result is cast to ClrVoid only to match the void signature. Nothing is returned to
		// the caller.
		ClrVoid toReturn = (ClrVoid) AsyncEndInvoke(null, result);
		return;
	}
	public AppDomainInitializer(ITypeable invoker) { super(invoker); }
}
