/*
 * Wraps an integer set of field attribute flags as an enum value type. The named constants give
 * the flag values, value__ holds one instance's combined flags, and the equality, copy, clone and
 * hash methods all work on that single int. The nested __Attrib supplies the type's metadata on
 * request: its name and base type, its custom attributes, that it is a value type and an enum, and
 * its fields.
 */
package system.Reflection;

import clr.System.ObjectStaticWrapper;
import clr.compiler.Boxer;
import clr.compiler.Compare;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.FlagsAttribute;
import system.IClrInt;
import system.IFlagsAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import system.ValueType;

public class FieldAttributes extends system.Enum
	implements Cloneable, ITypeableImplementable, Serializable, IClrInt, IFlagsAttribute {
  /**
   * The low three bits hold one access level (0 to 6) and higher bits are flags OR'ed in; for
   * example Public|Static is 6|16 = 22, and 22 & FieldAccessMask gives back 6.
   */
  public int value__;
  public static final int FieldAccessMask=7;
  public static final int PrivateScope=0;
  public static final int Private=1;
  public static final int FamANDAssem=2;
  public static final int Assembly=3;
  public static final int Family=4;
  public static final int FamORAssem=5;
  public static final int Public=6;
  /**
   * From here on each flag is a single bit above the access mask, so it combines with any access
   * level without overlap.
   */
  public static final int Static=16;
  public static final int InitOnly=32;
  public static final int Literal=64;
  public static final int NotSerialized=128;
  public static final int HasFieldRVA=256;

  public static final int SpecialName=512;
  public static final int RTSpecialName=1024;
  public static final int HasFieldMarshal=4096;
  public static final int PinvokeImpl=8192;
  public static final int HasDefault=32768;
  /**
   * Equals HasDefault|HasFieldMarshal|RTSpecialName|HasFieldRVA, that is 32768+4096+1024+256 =
   * 38144.
   */
  public static final int ReservedMask=38144;

  /**
   * Class object for this type, loaded by name on first use and shared by _GetType and
   * writeObject.
   */
  private static Class selfClass;

  /**
   * Returns the shared metadata instance only when the runtime class is exactly FieldAttributes; a
   * subclass gets null.
   */
  public Type _GetType() throws ClassNotFoundException {
	  return (((selfClass==null ? (selfClass=Class.forName("system.Reflection.FieldAttributes")) : selfClass) != this.getClass() ? false : true) ?
	    __Attrib._INSTANCE : (Type)null);
	  }

  public static final long serialVersionUID=13303790; 
  public static final long versionSignature=1355918497; 
  /**
   * Writes the default fields, then reports the end of serialization to FormatterServices; any
   * failure, checked or not, leaves unwrapped through rethrow.
   */
  private void writeObject(ObjectOutputStream oos) {
		try {
		oos.defaultWriteObject();
		FormatterServices.EndSerializationEvent
          (this,oos,(selfClass==null ? (selfClass=Class.forName("system.Reflection.FieldAttributes")) : selfClass));
		} catch(Throwable e){throw rethrow(e);}
	}
  public FieldAttributes () {}
  public FieldAttributes (int _val) { this.value__=_val; }
  public void __ZeroInit__() { this.value__=0; }

  /**
   * False for null or any object that is not a FieldAttributes; otherwise the two flag ints are
   * compared through Compare.cmp.
   */
  public boolean __Equals__(Object obj) {
  return obj instanceof FieldAttributes && Compare.cmp(this.value__,((FieldAttributes)obj).value__);
  }
  /**
   * Casts without a check, so other must be a non-null FieldAttributes or the cast or field read
   * throws.
   */
  public void __Copy__(Object other) {
    this.value__=((FieldAttributes)other).value__;
    }
/**
 * Builds an empty instance and copies value__ into it, so the clone holds the same flags as an
 * independent value.
 */
public Object __Clone__() { ValueType result=new FieldAttributes(); result.__Copy__(this); return result; }
  public int __GetHashCode__() { return ObjectStaticWrapper.hashCode(Boxer.Box(value__)); }
  public static FieldAttributes Box(int val) { return new FieldAttributes(val); }
  /**
   * setValue overwrites all flags at once; getValue returns the raw int while GetValue returns it
   * boxed.
   */
  public void setValue (int value) { value__ = value; }
  public int  getValue () { return (int)value__; }
  public Object GetValue () { return Boxer.Box(value__); }
  // Rethrows any throwable without wrapping it or declaring it.
  static private final <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T)t; }

  public static class __Attrib extends TypeInfo implements Cloneable {
    public final static __Attrib _INSTANCE = new __Attrib();
    public static final long versionSignature=1355918497; 
    /**
     * Fills a fixed two-slot array, slot 0 for ComVisibleAttribute and slot 1 for FlagsAttribute;
     * a slot stays null when clrType cannot take that attribute. Without initializeInstance a new
     * attribute object is stored, with it only a boxed true.
     */
    public Object[] typeCustomAttribs(Type clrType, boolean initializeInstance) {
		Object[] oa=new Object[2];
		// Each attribute Type is looked up by name once, with throwOnError set, and kept in the
		// static fields below.
		if (clrType.IsAssignableFrom((type$System$Runtime$InteropServices$ComVisibleAttribute==null ? (
		  type$System$Runtime$InteropServices$ComVisibleAttribute=
	  Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)) : type$System$Runtime$InteropServices$ComVisibleAttribute)))
			if (!initializeInstance) oa[0]=
		  new ComVisibleAttribute(true);
			else if (clrType!=null) oa[0]=Boxer.Box(true);
		if (clrType.IsAssignableFrom((type$System$FlagsAttribute==null ? (
		  type$System$FlagsAttribute=Type.GetType("System.FlagsAttribute",true)) : type$System$FlagsAttribute)))
			if (!initializeInstance) oa[1]=
		  new FlagsAttribute();
			else if (clrType!=null) oa[1]=Boxer.Box(true);
		return oa;
	}
	private static Type type$System$Runtime$InteropServices$ComVisibleAttribute;	

	private static Type type$System$FlagsAttribute;	

    /**
     * The string typeCustomAttribs names the method above; the base type is registered as
     * System.Enum.
     */
    public void createTypeData() {
	  addTypeData("System.Reflection.FieldAttributes"
	  ,"mscorlib",8449,"typeCustomAttribs",null,null);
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


    /**
     * Registers value__ as an Int32 and then every constant as a field of this enum type, in
     * declaration order.
     */
    public void createFieldData() {
	  addFieldData("value__","value__","System.Int32",1542,null
		) ; 
	  addFieldData("FieldAccessMask","FieldAccessMask","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("PrivateScope","PrivateScope","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("Private","Private","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("FamANDAssem","FamANDAssem","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("Assembly","Assembly","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("Family","Family","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("FamORAssem","FamORAssem","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("Public","Public","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("Static","Static","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("InitOnly","InitOnly","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("Literal","Literal","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("NotSerialized","NotSerialized","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("HasFieldRVA","HasFieldRVA","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("SpecialName","SpecialName","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("RTSpecialName","RTSpecialName","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("HasFieldMarshal","HasFieldMarshal","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("PinvokeImpl","PinvokeImpl","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("HasDefault","HasDefault","System.Reflection.FieldAttributes",32854,null
		) ; 
	  addFieldData("ReservedMask","ReservedMask","System.Reflection.FieldAttributes",32854,null
		) ; 
    }
  }
}
