/*
 * Represents a CLR enum as a mutable value object holding one int in value__, with User, Machine,
 * Enterprise and AppDomain kept as plain int constants 0 to 3. The __ZeroInit__, __Equals__,
 * __Copy__, __Clone__ and __GetHashCode__ helpers give it value semantics: equality and hashing
 * depend only on value__, and cloning copies that value into a new object. Box wraps a raw int and
 * GetValue returns it boxed. The nested __Attrib singleton reports the type as an enum value type
 * with ComVisible(true).
 */
package system.Security;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.IClrInt;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class PolicyLevelType extends system.Enum implements Cloneable, ITypeableImplementable, Serializable, IClrInt {

	private static Class classRef;

	public Type _GetType() throws ClassNotFoundException
	{
		// Returns the metadata singleton only if the runtime class is exactly PolicyLevelType, so
		// a subclass gets null.
		return (classRef == null ? classRef = Class.forName("system.Security.PolicyLevelType") : classRef) != this.getClass() ? null : __Attrib._INSTANCE;
	}
	public static final long versionSignature = 1355918497L;

	private void writeObject(ObjectOutputStream out) {
		try {
			out.defaultWriteObject();
			// Writes value__ by default serialization and then signals FormatterServices. Failures
			// leave unchecked through rethrow.
			FormatterServices.EndSerializationEvent(this, out, classRef == null ? classRef = Class.forName("system.Security.PolicyLevelType") : classRef);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Leaves value__ at Java's default of 0, which is the User constant.
	 */
	public PolicyLevelType()
	{
	}
	public  PolicyLevelType(int value__)
	{
		this.value__ = value__;
	}

	public void __ZeroInit__()
	{
			this.value__ = 0;
	}

	public boolean __Equals__(Object obj)
	{
		// A null or non-PolicyLevelType argument fails instanceof and yields false. Otherwise the
		// two value__ ints are compared through Compare.cmp.
		if (obj instanceof PolicyLevelType)
		{
			PolicyLevelType vt = (PolicyLevelType) obj;
			if ((Compare.cmp(this.value__, vt.value__))) return true;
			return false;
		}
		return false;
	}

	public void __Copy__(Object obj)
	{
		// The cast assumes obj is a PolicyLevelType; any other object raises ClassCastException.
		PolicyLevelType vt = (PolicyLevelType) obj;
		this.value__ = vt.value__;
	}

	public Object __Clone__()
	{
		// Copying into a fresh instance keeps the clone independent. Cloning a value of 2
		// (Enterprise) gives a new object with value__ 2, which later setValue calls on the
		// original do not change.
		PolicyLevelType vt = new PolicyLevelType();
		vt.__Copy__(this);
		return vt;
	}

	public int __GetHashCode__()
	{
		// The hash comes from the boxed int, so two instances with equal value__ hash alike, in
		// line with __Equals__.
		return ObjectStaticWrapper.hashCode(Boxer.Box(this.value__));
	}

	public static PolicyLevelType Box(int arg)
	{
		// Each call builds a new object; Box(Machine) yields an instance with value__ 1.
		return new PolicyLevelType(arg);
	}
	/**
	 * Public and mutable; setValue and __Copy__ overwrite it in place.
	 */
	public int value__;

		public void setValue(int value__)
		{
			this.value__ = value__;
		}

		public int getValue()
		{
			return value__;
		}

	public Object GetValue()
	{
		return Boxer.Box(this.value__);
	}


	/**
	 * The constants are raw ints rather than PolicyLevelType instances; wrap one with Box when an
	 * object is needed.
	 */
	public static final int User = 0;

	public static final int Machine = 1;

	public static final int Enterprise = 2;

	public static final int AppDomain = 3;

	public static final long serialVersionUID = 13303790L;


public static class __Attrib extends TypeInfo implements Cloneable
{
	public static final long versionSignature = 1355918497L;
	public final static __Attrib _INSTANCE = new __Attrib();

	private static Type comVisibleAttributeType;
	
	public Object[] typeCustomAttribs(Type attribType, boolean inherit) {
		Object[] attribs = new Object[1];
		
		if (attribType.IsAssignableFrom(comVisibleAttributeType == null ? comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true) : comVisibleAttributeType)) {
			if (!inherit)
				attribs[0] = new ComVisibleAttribute(true);
			else if (attribType != null) {
				attribs[0] = Boxer.Box(true);
			}
		}
		
		return attribs;
	}
	
	public void createTypeData() 
	{
		// Registered with System.Enum as its base; IsValueTypeImpl and IsEnumImpl below both
		// return true.
		addTypeData("System.Security.PolicyLevelType", "mscorlib", 8449, "typeCustomAttribs", null, null);
		addBaseType("System.Enum");
	}
	
	protected boolean IsValueTypeImpl() {
		return true;
	}
	
	protected boolean IsEnumImpl() {
		return true;
	}

	public void createFieldData() 
	{
		addFieldData("value__", "value__", "System.Int32", 1542, null);
		// The four constants are described as fields of type PolicyLevelType, though the Java
		// fields are int.
		addFieldData("User", "User", "System.Security.PolicyLevelType", 32854, null);
		addFieldData("Machine", "Machine", "System.Security.PolicyLevelType", 32854, null);
		addFieldData("Enterprise", "Enterprise", "System.Security.PolicyLevelType", 32854, null);
		addFieldData("AppDomain", "AppDomain", "System.Security.PolicyLevelType", 32854, null);
	}

}

}
