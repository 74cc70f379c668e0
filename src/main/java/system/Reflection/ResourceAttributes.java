/*
 * Represents a flags-style enumeration value as a mutable object holding one int in value__, with
 * Public and Private as its named bits. Value-type behaviour comes from paired helpers:
 * __ZeroInit__ resets the int, __Copy__ and __Clone__ copy it, and __Equals__ and __GetHashCode__
 * look only at it. The nested __Attrib singleton supplies reflection metadata such as the type
 * name, base type, fields and custom attributes. _GetType hands out that singleton only when the
 * runtime class is exactly this one, and writeObject adds a serialization-end event after the
 * default field write.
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

public class ResourceAttributes extends system.Enum implements Cloneable, ITypeableImplementable, Serializable , IClrInt, IFlagsAttribute {

  public int value__;
  public static final int Public = 1;
  public static final int Private = 2;
  

  public static final long serialVersionUID=13303790;
  public static final long versionSignature=1355918497;
  /**
   * Class object loaded lazily by name on first use in _GetType or writeObject; a subclass
   * instance gets null from _GetType because its getClass differs from this cached class.
   */
  private static Class resourceAttributesClass=null;
   public Type _GetType() throws ClassNotFoundException{
	  if(resourceAttributesClass==null)
		  resourceAttributesClass=Class.forName("system.Reflection.ResourceAttributes");
	  if(resourceAttributesClass==this.getClass())return __Attrib._INSTANCE;
	  return null;
	}
   /**
    * Fields are written by default serialization first, then FormatterServices is told
    * serialization has ended; any failure, checked or not, propagates unwrapped through
    * rethrowUnchecked.
    */
   private void writeObject(ObjectOutputStream s) {
	    try{
		    s.defaultWriteObject();
		    FormatterServices.EndSerializationEvent(this, s, resourceAttributesClass==null?(resourceAttributesClass=Class.forName("system.Reflection.ResourceAttributes")):resourceAttributesClass);
		    }catch(Throwable t){
		    	throw rethrowUnchecked(t);
        }
	  }
  public ResourceAttributes() {
  }
  public ResourceAttributes(int value) {
    value__ = value;
  }
  public void __ZeroInit__(){
    value__=0;    
  }
  /**
   * Equality holds only for another ResourceAttributes whose value__ matches per Compare.cmp; null
   * or any other type gives false.
   */
  public boolean __Equals__(Object z){
    if(z instanceof ResourceAttributes){
      ResourceAttributes other=(ResourceAttributes)z;
      if (Compare.cmp(value__,other.value__))
        return true;
    }
    return false;
  }
  
  /**
   * Despite the parameter name, this copies from dest into this instance, which is why __Clone__
   * calls it on the fresh object with this as the argument.
   */
  public void __Copy__(Object dest){
    value__=((ResourceAttributes)dest).value__;
  }
  public Object __Clone__(){
	  ResourceAttributes o= new ResourceAttributes();
    o.__Copy__(this);
    return o;
  }
  /**
   * Hashing the boxed int keeps the hash consistent with __Equals__, which also compares nothing
   * but value__.
   */
  public int __GetHashCode__(){
    return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
  }
  public static ResourceAttributes Box(int value){
    return new ResourceAttributes(value);
  }
  public void setValue(int value) {
    value__=value;
  }
  public int getValue() {
    return value__;
  }
  public Object GetValue(){
    return Boxer.Box(value__);
  }
  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
    throw (T) t;
  }
  public static class __Attrib extends TypeInfo implements Cloneable {
      public static final ResourceAttributes.__Attrib _INSTANCE = new ResourceAttributes.__Attrib();
      public static final long versionSignature=1355918497;
      private static Type  comVisibleAttributeType=null;
      private static Type  flagsAttributeType=null;
      /**
       * Each attribute type is resolved by name once and cached in a static field before the
       * assignability check. When instantiate is false, a matching ComVisibleAttribute lands in
       * slot 0 and a FlagsAttribute in slot 1; slots with no match stay null.
       */
      public Object[] typeCustomAttribs(Type attribType, boolean instantiate) {
    	    Object[] ret= new Object[2];
    	    if (attribType.IsAssignableFrom(comVisibleAttributeType==null?comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true):comVisibleAttributeType)) {
    	      if (!instantiate)
    	          ret[0] = new ComVisibleAttribute(true);
    	      else if (attribType!=null)
    	      ret[0] = Boxer.Box(true);
    	    }
    	    if (attribType.IsAssignableFrom(flagsAttributeType==null?flagsAttributeType=Type.GetType("System.FlagsAttribute", true):flagsAttributeType)) {
      	      if (!instantiate)
      	          ret[1] = new FlagsAttribute();
      	      else if (attribType!=null)
      	      ret[0] = Boxer.Box(true);
      	    }
    	    return ret;
    	  }

    	  /**
    	   * Registers the CLR type name and assembly, names typeCustomAttribs as the attribute
    	   * provider, and declares System.Enum as the base type.
    	   */
    	  public void createTypeData() {
    		addTypeData("System.Reflection.ResourceAttributes", "mscorlib", 0x2101, "typeCustomAttribs", null, null);
    	    addBaseType("System.Enum");
    	  }

    	  protected boolean IsValueTypeImpl() {
    	    return true;
    	  }

    	  protected boolean IsEnumImpl() {
    	    return true;
    	  }

    	/**
    	 * Describes value__ as an Int32 and the two named constants as fields typed as this enum.
    	 */
    	public void createFieldData() {
    		addFieldData("value__", "value__", "System.Int32", 0x606, null);
    		addFieldData("Public", "Public", "System.Reflection.ResourceAttributes", 0x8056, null);
    		addFieldData("Private", "Private", "System.Reflection.ResourceAttributes", 0x8056, null);
    	}
	}
  
}
