/*
 * Wraps an int of access and storage bits describing a reflected member and answers questions
 * about it. FromMemberInfo picks a bit builder by member kind: fields and methods read their own
 * flags, while events and properties borrow the flags of one of their accessor methods. The is*
 * getters then each test one bit of the stored value. The nested __Attrib class supplies the
 * runtime type metadata that _GetType hands out, and rethrow lets the try blocks pass any caught
 * throwable through without declaring it.
 */
package system.Reflection;

import clr.System.ExceptionStaticWrapper;
import clr.System.NotSupportedExceptionStaticWrapper;
import clr.System.StringStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

/**
 * Bits can combine; for example, a public static field gives 8 | 4 = 12 and a private instance
 * method gives 0x10 | 1 = 17.
 */
public class MemberModifiers extends system.Object implements Cloneable, ITypeableImplementable
{
	// Bit flags: 1 = private, 2 = family, 4 = public, 8 = static, 0x10 = instance
	private int _modifiers = 0;
	
	/**
	 * Loads and caches the Class object on first use, then returns the shared metadata instance
	 * only when the runtime class is exactly MemberModifiers; for a subclass it returns null.
	 */
	public Type _GetType() throws ClassNotFoundException
	{
		return ((memberModifiersClass == null) ? memberModifiersClass = Class.forName("system.Reflection.MemberModifiers") : memberModifiersClass) == getClass() ? __Attrib._INSTANCE : null;
	}
	
	public MemberModifiers(int m)
	{
		_modifiers = m;
	}
	
	/**
	 * Masks out the static bit (8) and compares the result with zero; the other getters below do
	 * the same for their own bit.
	 */
	public final boolean isStatic()
	{
		return !Compare.cmp(_modifiers & 8, 0);
	}
	
	public final boolean isInstance()
	{
		return !Compare.cmp(_modifiers & 0x10, 0);
	}
	
	public final boolean isPrivate()
	{
		return !Compare.cmp(_modifiers & 1, 0);
	}
	
	public final boolean isFamily()
	{
		return !Compare.cmp(_modifiers & 2, 0);
	}
	
	public final boolean isPublic()
	{
		return !Compare.cmp(_modifiers & 4, 0);
	}
	
	/**
	 * Kind checks run in a fixed order: field, property, event, then MethodBase, which is where
	 * methods and constructors fall. Any other kind raises a not-supported exception whose message
	 * names the member type, boxed through MemberTypes.Box.
	 */
	public static MemberModifiers FromMemberInfo(MemberInfo member)
	{
		try
		{
			if (member instanceof FieldInfo)
				return new MemberModifiers(GetFieldModifiers((FieldInfo)member));
			else if (member instanceof PropertyInfo)
				return new MemberModifiers(GetPropertyModifiers((PropertyInfo)member));
			else if (member instanceof EventInfo)
				return new MemberModifiers(GetEventModifiers((EventInfo)member));
			else if (member instanceof MethodBase)
				return new MemberModifiers(GetMethodModifiers((MethodBase)member));
			else
			{
				throw ExceptionStaticWrapper.SetThrowed(NotSupportedExceptionStaticWrapper.NotSupportedExceptionCtor(
					StringStaticWrapper.Concat("Not supported type: ", MemberTypes.Box(member.get_MemberType()))));
			}
		}
		catch (Throwable t)
		{
			// Any throwable, including the not-supported one built above, leaves the method
			// unchanged through rethrow.
			throw rethrow(t);
		}
	}
	
	/**
	 * Sets exactly one of 8 (static) or 0x10 (instance), then ORs in 1, 2 and 4 for private,
	 * family and public.
	 */
	private static int GetFieldModifiers(FieldInfo m)
	{
		int mod = 0;
		
		mod = 0;
		if (m.get_IsStatic())
			mod |= 8;
		else
			mod |= 0x10;
		
		if (m.get_IsPrivate())
			mod |= 1;
		
		if (m.get_IsFamily())
			mod |= 2;
		
		if (m.get_IsPublic())
			mod |= 4;
		
		return mod;
	}
	
	/**
	 * Uses the same bit layout as the field builder. Event and property modifiers are derived
	 * through this method, so changing the layout here changes all member kinds except fields.
	 */
	private static int GetMethodModifiers(MethodBase m)
	{
		int mod = 0;
		
		mod = 0;
		if (m.get_IsStatic())
			mod |= 8;
		else
			mod |= 0x10;
		
		if (m.get_IsPrivate())
			mod |= 1;
		
		if (m.get_IsFamily())
			mod |= 2;
		
		if (m.get_IsPublic())
			mod |= 4;
		
		return mod;
	}
	
	/**
	 * Takes the add accessor, including non-public ones, and falls back to the remove accessor
	 * only when there is no add method. If both are null, the null reaches GetMethodModifiers and
	 * fails at the first get_IsStatic call.
	 */
	private static int GetEventModifiers(EventInfo eventInfo)
	{
		MethodInfo method = null;
		
		method = eventInfo.GetAddMethod(true);
		if (method == null)
			method = eventInfo.GetRemoveMethod(true);
		
		return GetMethodModifiers(method);
	}
	
	/**
	 * Asks for all accessors, including non-public ones. When the first accessor is not public,
	 * the second is used if it exists, whether or not it is public. An empty accessor array makes
	 * methods[0] throw.
	 */
	private static int GetPropertyModifiers(PropertyInfo m)
	{
		Object o = null;
		MethodInfo[] methods = null;
		MethodInfo propMethod = null;
		
		methods = m.GetAccessors(true);
		// Prefer a public accessor when the first one is not public
		propMethod = methods[0];
		if (!propMethod.get_IsPublic() && methods.length > 1)
		{
			propMethod = methods[1];
		}
		return GetMethodModifiers(propMethod);
	}
	
	public static final long serialVersionUID = 13303790L;
		
	private static Class memberModifiersClass;
	
	/**
	 * Writes the default fields, then signals the end of serialization to FormatterServices,
	 * passing the cached Class object. A ClassNotFoundException from Class.forName is caught and
	 * rethrown unchanged.
	 */
	private void writeObject(ObjectOutputStream stream)
	{
		try
		{
			stream.defaultWriteObject();
			FormatterServices.EndSerializationEvent(
				this, 
				stream, 
				(memberModifiersClass == null) ? memberModifiersClass = Class.forName("system.Reflection.MemberModifiers") : memberModifiersClass);
		}
		catch (Throwable t)
		{
			throw rethrow(t);
		}
	}
	
	/**
	 * Passes the typeable handle straight to the base object and leaves _modifiers at 0, so every
	 * is* getter sees no bit set.
	 */
	public MemberModifiers(ITypeable typeable)
	{
		super(typeable);
	}
	
	public static final long versionSignature = 1355918497L;
	/**
	 * Describes MemberModifiers to the runtime's reflection layer, including its name, base type,
	 * constructor, field and methods; _GetType returns the single _INSTANCE.
	 */
	public static class __Attrib extends clr.compiler.TypeInfo implements Cloneable
	{
		public static final system.Reflection.MemberModifiers.__Attrib _INSTANCE = new system.Reflection.MemberModifiers.__Attrib();
		public static final long versionSignature = 1355918497L;
		public void createTypeData()
		{
			addTypeData("System.Reflection.MemberModifiers", "mscorlib", 0x100000, null, null, null);
			addBaseType("System.Object");
		}
		
		public void createConstructorData()
		{
			// The leading null entry stands in the return slot, since a constructor has none; the
			// one real parameter is m.
			addConstructorData(".ctor", 0x1886, 0, null, null, new ParameterInfo[] {
				null, 
				createParameterInfo("m", "System.Reflection.Modifiers", 1, 0, null)
			}, null);
		}
		
		public void createFieldData()
		{
			addFieldData("_modifiers", "_modifiers", "System.Reflection.Modifiers", 1, null);
		}
		
		/**
		 * These names, together with those in the next method, are the same names that
		 * createMethodData accepts, in lower case.
		 */
		protected String[] GetPrivateMethodsNames()
		{
			return new String[] {
				"GetFieldModifiers", 
				"GetMethodModifiers", 
				"GetEventModifiers", 
				"GetPropertyModifiers"
			};
		}
		
		protected String[] GetNonPrivateMethodsNames()
		{
			return new String[] {
				"isStatic", 
				"isInstance", 
				"isPrivate", 
				"isFamily", 
				"isPublic", 
				"FromMemberInfo"
			};
		}
		
		/**
		 * Matches an exact lower-case name, so "FromMemberInfo" must arrive as "frommemberinfo";
		 * any other string yields null. In each entry, the first parameter, which has a null name,
		 * gives the return type, and the entries that follow are the real parameters.
		 */
		protected MethodData[] createMethodData(String s)
		{
			if (s.equals("frommemberinfo"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"FromMemberInfo", 
						"FromMemberInfo", 
						147, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] {
							createParameterInfo(null, "System.Reflection.MemberModifiers", 0, 0, ((GenericParameterType[])null)), 
							createParameterInfo("member", "System.Reflection.MemberInfo", 1, 0, ((GenericParameterType[])null))
						}, 
						(GenericParameterType[])(null), 
						0, 
						0, 
						5)
				};
			else if (s.equals("geteventmodifiers"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"GetEventModifiers", 
						"GetEventModifiers", 
						145, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] {
							createParameterInfo(null, "System.Reflection.Modifiers", 0, 0, ((GenericParameterType[])null)), 
							createParameterInfo("eventInfo", "System.Reflection.EventInfo", 1, 0, ((GenericParameterType[])null))
						}, 
						(GenericParameterType[])(null), 
						0, 
						0, 
						8)
				};
			else if (s.equals("getfieldmodifiers"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"GetFieldModifiers", 
						"GetFieldModifiers", 
						145, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] {
							createParameterInfo(null, "System.Reflection.Modifiers", 0, 0, ((GenericParameterType[])null)), 
							createParameterInfo("m", "System.Reflection.FieldInfo", 1, 0, ((GenericParameterType[])null))
						}, 
						(GenericParameterType[])(null), 
						0, 
						0, 
						6)
				};
			else if (s.equals("getmethodmodifiers"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"GetMethodModifiers", 
						"GetMethodModifiers", 
						145, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] {
							createParameterInfo(null, "System.Reflection.Modifiers", 0, 0, ((GenericParameterType[])null)), 
							createParameterInfo("m", "System.Reflection.MethodBase", 1, 0, ((GenericParameterType[])null))
						}, 
						(GenericParameterType[])(null), 
						0, 
						0, 
						7)
				};
			else if (s.equals("getpropertymodifiers"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"GetPropertyModifiers", 
						"GetPropertyModifiers", 
						145, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] {
							createParameterInfo(null, "System.Reflection.Modifiers", 0, 0, ((GenericParameterType[])null)), 
							createParameterInfo("m", "System.Reflection.PropertyInfo", 1, 0, ((GenericParameterType[])null))
						}, 
						(GenericParameterType[])(null), 
						0, 
						0, 
						9)
				};
			else if (s.equals("isfamily"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"isFamily", 
						"isFamily", 
						134, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, ((GenericParameterType[])null)) }, 
						(GenericParameterType[])(null), 
						0, 
						0, 
						3)
				};
			else if (s.equals("isinstance"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"isInstance", 
						"isInstance", 
						134, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, ((GenericParameterType[])null)) }, 
						(GenericParameterType[])(null), 
						0, 
						0, 
						1)
				};
			else if (s.equals("isprivate"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"isPrivate", 
						"isPrivate", 
						134, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, ((GenericParameterType[])null)) }, 
						(GenericParameterType[])(null), 
						0, 
						0, 
						2)
				};
			else if (s.equals("ispublic"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"isPublic", 
						"isPublic", 
						134, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, ((GenericParameterType[])null)) }, 
						(GenericParameterType[])(null), 
						0, 
						0, 
						4)
				};
			else if (s.equals("isstatic"))
				return new MethodData[] {
					TypeInfo.CreateMethodData(
						"isStatic", 
						"isStatic", 
						134, 
						0, 
						null, 
						null, 
						"", 
						new ParameterInfo[] { createParameterInfo(null, "System.Boolean", 0, 0, ((GenericParameterType[])null)) }, 
						(GenericParameterType[])(null), 
						0, 
						0, 
						0)
				};
			else
				return null;
		}
	}


	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T
	{
		throw (T) t;
	}
}
