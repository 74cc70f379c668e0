/*
 * Enum value type held in a mutable int field value__, with the access levels as plain int
 * constants that combine as bit flags. The __ZeroInit__, __Equals__, __Copy__, __Clone__ and
 * __GetHashCode__ helpers give the object value semantics: equality and hashing follow value__,
 * and cloning produces an independent copy. Nested __Attrib marks the type as a value type and an
 * enum, lists its fields, and supplies Flags and ComVisible as custom attributes.
 */
package system.Security.Permissions;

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

public class EnvironmentPermissionAccess extends system.Enum implements Cloneable , ITypeableImplementable , Serializable , IClrInt ,IFlagsAttribute
{
  @Override
  public Type _GetType() throws ClassNotFoundException
  {
    // Caches the Class once; only an exact instance of this class gets the metadata singleton,
    // anything else gets null.
    return (thisClass == null ? 
                thisClass = Class.forName("system.Security.Permissions.EnvironmentPermissionAccess") :
                thisClass).equals(getClass())?__Attrib._INSTANCE:null;
  }
  private static Class thisClass;
  
  private void writeObject(ObjectOutputStream obStr) throws java.io.IOException, ClassNotFoundException
  {
    // Writes value__ by default serialization, then fires the end-of-serialization event for this
    // class.
    obStr.defaultWriteObject();
    FormatterServices.EndSerializationEvent(this,obStr,(thisClass == null ? (thisClass = Class.forName("system.Security.Permissions.EnvironmentPermissionAccess")) : thisClass));
  }
  
  public EnvironmentPermissionAccess()
  {
  }// EnvironmentPermissionAccess()
  
  /**
   * Stores val unchecked, so a value such as 5, which matches no constant, is kept as is.
   */
  public EnvironmentPermissionAccess(int val)
  { value__ = val; }// EnvironmentPermissionAccess(int)
  
  public int value__ ;
  
  
    /**
     * The constants are ints, not instances, and combine bitwise: Read | Write = 1 | 2 = 3 =
     * AllAccess, and NoAccess is the empty set 0.
     */
    public static final int NoAccess  =  0;

	public static final int Read  =  1;

	public static final int Write  =  2;

	public static final int AllAccess  =  3;


  public void __ZeroInit__() 
 {
	 value__ = 0;

 } //__ZeroInit__()
 
  public boolean __Equals__(Object obj) 
 {
	// Null or any other type gives false, since instanceof fails for them; otherwise the two
	// value__ ints are compared with Compare.cmp.
	return (obj instanceof EnvironmentPermissionAccess ) ? (Compare.cmp(value__, ((EnvironmentPermissionAccess )obj).value__)) : false;

 } //__Equals__(Object)
 
 public void __Copy__(Object obj) 
 {
	// The cast throws ClassCastException for another type, and a null obj fails at the field read.
	EnvironmentPermissionAccess temp = (EnvironmentPermissionAccess) obj;
value__ = temp.value__;
 } //__Copy__(Object)
 
	public Object __Clone__() 
 {
	// The fresh instance gets value__ through __Copy__, so later changes to either object do not
	// affect the other.
	EnvironmentPermissionAccess temp = new EnvironmentPermissionAccess();
temp.__Copy__(this);
	return temp;
 } //__Clone__()
  public int __GetHashCode__() 
 {
	
	// The hash is taken from the boxed value, so equal value__ ints give equal hashes, matching
	// __Equals__.
	return ObjectStaticWrapper.hashCode(Boxer.Box(value__));
 } //__GetHashCode__()
  
  public static EnvironmentPermissionAccess Box(int val)
 {
   // Returns a new object on each call; no instances are shared or cached.
   return new EnvironmentPermissionAccess (val);
 } // Box(int)
  
  
  public void setValue (int val) {value__ = val;}
  public int getValue() {return value__;}
  /**
   * Unlike getValue, this returns the value boxed as an Object.
   */
  public Object GetValue() {return Boxer.Box(value__);}
  

  public static class __Attrib extends TypeInfo implements Cloneable {
    public static final __Attrib _INSTANCE = new __Attrib();
	public static final long versionSignature = 1355918497L;
	public Object[] typeCustomAttribs(Type paramType, boolean flag) 
     {
       // Slot 0 holds the Flags result and slot 1 the ComVisible result; with flag false real
       // attribute objects are created, otherwise a boxed true is stored.
       Object[] atributs = new Object[2];
	  if (paramType.IsAssignableFrom((flagsAttributeType == null ? (flagsAttributeType = Type.GetType("System.FlagsAttribute",true)) : flagsAttributeType)))
         if (!flag) {atributs[0] = new FlagsAttribute();}
         else if (paramType !=null ) atributs[0]= Boxer.Box(true);
      if (paramType.IsAssignableFrom((comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType))) 
	     if (!flag) atributs[1] = new ComVisibleAttribute(true);
         else if (paramType !=null )atributs[0] = Boxer.Box(true);
    return atributs;  }
   private static Type flagsAttributeType , comVisibleAttributeType ;
   
	public void createTypeData()
	{
	  addTypeData("System.Security.Permissions.EnvironmentPermissionAccess", "mscorlib", 8449,  "typeCustomAttribs",null, null);
	  addBaseType("System.Enum");}
  
    /**
     * These overrides make reflection report the type as both a value type and an enum.
     */
    protected boolean IsValueTypeImpl() { return true;}
	  protected boolean IsEnumImpl() {return true;}
  
	public void createFieldData()
	{
	 // value__ is registered as System.Int32, while the four constants are registered as the enum
	 // type itself even though their Java fields are ints.
	 addFieldData("value__","value__", "System.Int32", 1542, null);
         addFieldData("NoAccess","NoAccess", "System.Security.Permissions.EnvironmentPermissionAccess", 32854, null);
         addFieldData("Read","Read", "System.Security.Permissions.EnvironmentPermissionAccess", 32854, null);
         addFieldData("Write","Write", "System.Security.Permissions.EnvironmentPermissionAccess", 32854, null);
         addFieldData("AllAccess","AllAccess", "System.Security.Permissions.EnvironmentPermissionAccess", 32854, null);
															} 
}
public static final long serialVersionUID = 13303790L;
public static final long versionSignature = 1355918497L;
}
