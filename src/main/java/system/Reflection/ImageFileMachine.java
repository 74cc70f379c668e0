/*
 * Represents a .NET enum as a mutable Java value class holding a single int in value__, with the
 * named members kept as plain int constants. The nested __Attrib describes it to the runtime as a
 * value type and enum deriving from System.Enum. Its fields register value__ as Int32 and each
 * constant as the enum type. The __ZeroInit__, __Equals__, __Copy__, __Clone__ and __GetHashCode__
 * methods give value semantics based only on value__. Java serialization is hooked so that
 * FormatterServices is told when writing ends.
 */
package system.Reflection;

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
import system.ValueType;

public class ImageFileMachine extends system.Enum implements Cloneable,ITypeableImplementable,Serializable,IClrInt
{
	// Resolved lazily on first use
	private static Class<?> imageFileMachineClass;
	/**
	 * This is the only instance state, so equality, copying, hashing and boxing all go through it.
	 * For example, Box(I386) yields an instance whose value__ is 332.
	 */
	public int value__;
	public final static int I386=332;
	public final static int IA64=512;
	public final static int AMD64=34404;
	public final static long versionSignature=1355918497l;
	public final static long serialVersionUID=13303790l;
	/**
	 * Returns the shared descriptor only when the runtime class is exactly ImageFileMachine. Any
	 * subclass gets null. The Class object is looked up by name once and cached.
	 */
	public Type _GetType()throws ClassNotFoundException
	{
		return (imageFileMachineClass==null?(imageFileMachineClass=Class.forName("system.Reflection.ImageFileMachine")):imageFileMachineClass)==getClass()?__Attrib._INSTANCE:null;
	}
	public static class __Attrib extends TypeInfo implements Cloneable
	{
		public final static __Attrib _INSTANCE=new __Attrib();
		public final static long versionSignature=1355918497l;
		// Resolved lazily on first lookup
		private static Type comVisibleAttributeType;
		public Object[] typeCustomAttribs(Type attributeType, boolean instanceAttributes)
		{
			Object[] attribs=new Object[1];
			if(attributeType.IsAssignableFrom(comVisibleAttributeType==null?(comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)):comVisibleAttributeType)){if(!instanceAttributes){ComVisibleAttribute attribute=new ComVisibleAttribute(true);attribs[0]=attribute;}else if(attributeType!=null){attribs[0]=Boxer.Box(true);}}
			return attribs;
		}
		public void createTypeData()
		{
			addTypeData("System.Reflection.ImageFileMachine","mscorlib",8449,"typeCustomAttribs",null,null);
			addBaseType("System.Enum");
		}
		protected boolean IsValueTypeImpl()
		{
			return true;
		}
		protected boolean IsEnumImpl()
		{
			return true;
		}
		public void createFieldData()
		{
			addFieldData("value__","value__","System.Int32",1542,null);
			addFieldData("I386","I386","System.Reflection.ImageFileMachine",32854,null);
			addFieldData("IA64","IA64","System.Reflection.ImageFileMachine",32854,null);
			addFieldData("AMD64","AMD64","System.Reflection.ImageFileMachine",32854,null);
		}
	}
	/**
	 * Performs default field serialization first and then signals the end of serialization for
	 * this class. Any failure, including a checked one, escapes unchecked through rethrow.
	 */
	private void writeObject(ObjectOutputStream out){try{out.defaultWriteObject();FormatterServices.EndSerializationEvent(this,out,imageFileMachineClass==null?(imageFileMachineClass=Class.forName("system.Reflection.ImageFileMachine")):imageFileMachineClass);}catch(Throwable e){throw rethrow(e);}}
	public ImageFileMachine(){}
	public ImageFileMachine(int value__){this.value__=value__;}
	public void __ZeroInit__()
	{
		this.value__=0;
	}
	/**
	 * Returns false for null or any other type. For an ImageFileMachine, the result depends only
	 * on Compare.cmp of the two int values.
	 */
	public boolean __Equals__(Object o)
	{
		if(o instanceof ImageFileMachine){ImageFileMachine v=(ImageFileMachine)o;if(Compare.cmp(value__,v.value__)){return true;}}
		return false;
	}
	public void __Copy__(Object o)
	{
		value__=((ImageFileMachine)o).value__;
	}
	/**
	 * Makes a fresh zero instance and copies value__ into it, so later changes to the clone do not
	 * affect the original.
	 */
	public Object __Clone__()
	{
		ValueType v=new ImageFileMachine();v.__Copy__(this);return v;
	}
	/**
	 * Hashes the boxed int rather than the object, so instances that are equal by __Equals__ hash
	 * alike.
	 */
	public int __GetHashCode__()
	{
		return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
	}
	public static ImageFileMachine Box(int v)
	{
		ImageFileMachine m=new ImageFileMachine(v);return m;
	}
	public void setValue(int value__){this.value__=value__;}
	public int getValue(){return value__;}
	public Object GetValue(){return Boxer.Box(value__);}
	// Rethrows any throwable without declaring it
	private static <T extends Throwable>RuntimeException rethrow(Throwable t)throws T{throw(T)t;}
}
