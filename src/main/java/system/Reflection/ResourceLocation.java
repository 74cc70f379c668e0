/*
 * Represents a flags-style enumeration of resource locations as a mutable object around one int,
 * value__, with three named bits. The value-type helpers zero, copy, clone, compare and hash that
 * single int, so two instances with the same bits behave as equal. A nested __Attrib singleton
 * describes the type to the reflection layer, and _GetType returns it only for exact instances of
 * this class. The static attribute-type caches used by that metadata are declared on the outer
 * class and are shared by every lookup. writeObject appends a serialization-end event after the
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

public class ResourceLocation extends system.Enum implements Cloneable, ITypeableImplementable, Serializable , IClrInt, IFlagsAttribute {

  public int value__;
  /**
   * The named values are distinct powers of two so they can be OR-ed together, for example
   * Embedded | ContainedInManifestFile stores 5 in value__.
   */
  public static final int Embedded = 1;
  public static final int ContainedInAnotherAssembly = 2;
  public static final int ContainedInManifestFile = 4;

  public static final long serialVersionUID=13303790;
  public static final long versionSignature=1355918497;
  /**
   * Cached class object, filled by name on first use by either _GetType or writeObject.
   */
  private static Class resourceLocationClass=null;
   public Type _GetType() throws ClassNotFoundException{
	  if(resourceLocationClass==null)
		  resourceLocationClass=Class.forName("system.Reflection.ResourceLocation");
	  if(resourceLocationClass==this.getClass())return __Attrib._INSTANCE;
	  return null;
	}
   /**
    * Default field serialization must run before the end event is raised; any throwable escapes
    * unwrapped through rethrowUnchecked.
    */
   private void writeObject(ObjectOutputStream s) {
	    try{
		    s.defaultWriteObject();
		    FormatterServices.EndSerializationEvent(this, s, resourceLocationClass==null?(resourceLocationClass=Class.forName("system.Reflection.ResourceLocation")):resourceLocationClass);
		    }catch(Throwable t){
		    	throw rethrowUnchecked(t);
        }
	  }
  public ResourceLocation() {
  }
  public ResourceLocation(int value) {
    value__ = value;
  }
  public void __ZeroInit__(){
    value__=0;    
  }
  /**
   * Only another ResourceLocation with a value__ equal under Compare.cmp counts as equal; null or
   * a different type returns false.
   */
  public boolean __Equals__(Object z){
    if(z instanceof ResourceLocation){
      ResourceLocation other=(ResourceLocation)z;
      if (Compare.cmp(value__,other.value__))
        return true;
    }
    return false;
  }
  
  /**
   * Copies from the argument into this object, the reverse of what the parameter name suggests;
   * __Clone__ relies on that direction.
   */
  public void __Copy__(Object dest){
    value__=((ResourceLocation)dest).value__;
  }
  public Object __Clone__(){
	  ResourceLocation o= new ResourceLocation();
    o.__Copy__(this);
    return o;
  }
  /**
   * The hash comes from the boxed int alone, matching the fields __Equals__ compares.
   */
  public int __GetHashCode__(){
    return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
  }
  public static ResourceLocation Box(int value){
    return new ResourceLocation(value);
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
      public static final ResourceLocation.__Attrib _INSTANCE = new ResourceLocation.__Attrib();
      public static final long versionSignature=1355918497;

    /**
     * The attribute types are looked up by name on first call and then reused from the outer
     * class's static fields. When instantiate is false, a matching FlagsAttribute is placed in
     * slot 0 and a ComVisibleAttribute in slot 1, the reverse of the sibling enum; unmatched slots
     * remain null.
     */
    public Object[] typeCustomAttribs(Type attribType, boolean instantiate) {
       Object[] ret= new Object[2];
       if (attribType.IsAssignableFrom(flagsAttributeType==null?flagsAttributeType=Type.GetType("System.FlagsAttribute", true):flagsAttributeType)) {
   	      if (!instantiate)
   	          ret[0] = new FlagsAttribute();
   	      else if (attribType!=null)
   	      ret[0] = Boxer.Box(true);
   	    }
 	     if (attribType.IsAssignableFrom(comVisibleAttributeType==null?comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true):comVisibleAttributeType)) {
       	      if (!instantiate)
       	          ret[1] = new ComVisibleAttribute(true);
       	      else if (attribType!=null)
       	      ret[0] = Boxer.Box(true);
       	    }
       	    return ret;
       	  }

       	  /**
       	   * Declares the CLR name and assembly, points attribute queries at typeCustomAttribs, and
       	   * sets System.Enum as the base.
       	   */
       	  public void createTypeData() {
       		addTypeData("System.Reflection.ResourceLocation", "mscorlib", 0x2101, "typeCustomAttribs", null, null);
       	    addBaseType("System.Enum");
       	  }

       	  protected boolean IsValueTypeImpl() {
       	    return true;
       	  }

       	  protected boolean IsEnumImpl() {
       	    return true;
       	  }

    	/**
    	 * Lists value__ as an Int32 plus the three named constants as fields of this enum type.
    	 */
    	public void createFieldData() {
    		addFieldData("value__", "value__", "System.Int32", 0x606, null);
    		addFieldData("Embedded", "Embedded", "System.Reflection.ResourceLocation", 0x8056, null);
    		addFieldData("ContainedInAnotherAssembly", "ContainedInAnotherAssembly", "System.Reflection.ResourceLocation", 0x8056, null);
    		addFieldData("ContainedInManifestFile", "ContainedInManifestFile", "System.Reflection.ResourceLocation", 0x8056, null);
    	}
	}
  /**
   * Lazily filled caches read and written by the static nested __Attrib.typeCustomAttribs; being
   * static, they are shared by all lookups once the first lookup has resolved them.
   */
  private static Type  comVisibleAttributeType=null;
  private static Type  flagsAttributeType=null;
  
}
