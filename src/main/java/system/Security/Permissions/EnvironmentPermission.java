/*
 * Environment-access permission type whose no-argument and ITypeable constructors build an
 * instance, while the other constructors and every permission operation throw
 * NotImplementedException. The nested __Attrib singleton, returned by _GetType, holds the
 * reflection metadata: the type name, assembly, base type and interface, three constructor
 * records, the list of public method names, and per-method records built on demand by
 * createMethodData. Serialization writes the default fields and then raises FormatterServices'
 * end-of-serialization event, using the same cached Class object as _GetType.
 */
package system.Security.Permissions;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.io.Serializable;

import system.GenericParameterType;
import system.NotImplementedException;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Security.CodeAccessPermission;
import system.Security.IPermission;
import system.Security.SecurityElement;
import system.Type;

public final class EnvironmentPermission extends CodeAccessPermission implements Cloneable , ITypeableImplementable , Serializable , IUnrestrictedPermission
{
  @Override
  public Type _GetType() throws ClassNotFoundException
  {
    // The Class is loaded once into thisClass; only an object of exactly this class gets
    // __Attrib._INSTANCE, otherwise the result is null.
    return (thisClass == null ? 
                thisClass = Class.forName("system.Security.Permissions.EnvironmentPermission") :
                thisClass).equals(getClass())?__Attrib._INSTANCE:null;
  }
  private static Class thisClass;

  /**
   * Sets no state of its own, so the object holds whatever the superclass's no-argument
   * constructor leaves.
   */
  public EnvironmentPermission()
  {
  } //EnvironmentPermission()
  /**
   * Throws before returning, so callers cannot create an instance through this path even though a
   * matching "state" constructor record is registered.
   */
  public EnvironmentPermission( int paramState)
  {
    throw new NotImplementedException("This constructor in class EnvironmentPermission is not supported");
  }// EnvironmentPermission(int)
  
  public EnvironmentPermission( int paramFlag ,String paramPathList)
  {
     throw new NotImplementedException("This constructor in class EnvironmentPermission is not supported");
  }// EnvironmentPermission(int, String)
  /**
   * Every operation from here to GetPathList throws NotImplementedException, yet each one still
   * has a method record in __Attrib for reflection.
   */
  public boolean IsUnrestricted()
  {
   throw new NotImplementedException("The method IsUnrestricted in class EnvironmentPermission is not supported");
  }
	
  public void FromXml( SecurityElement esd)
  {
   throw new NotImplementedException("The method FromXml in class EnvironmentPermission is not supported");
  }
  
  public SecurityElement ToXml()
  {
    throw new NotImplementedException("The method ToXml in class EnvironmentPermission is not supported");
  }
	
  public boolean IsSubsetOf( IPermission paramTarget)
  {
    throw new NotImplementedException("The method IsSubsetOf in class EnvironmentPermission is not supported");
  }

  public IPermission Union( IPermission paramOther)
  {
    throw new NotImplementedException("The method Union in class EnvironmentPermission is not supported");
  }

  public IPermission Intersect( IPermission paramTarget)
  {
    throw new NotImplementedException("The method Intersect in class EnvironmentPermission is not supported");
  }
	
  public IPermission Copy()
  {
    throw new NotImplementedException("The method Copy in class EnvironmentPermission is not supported");
  }
  
  /**
   * The three path-list methods are final, unlike the interface and base-class operations above
   * them.
   */
  final public void SetPathList( int paramFlag ,String paramPathList)
  {
    throw new NotImplementedException("The method SetPathList in class EnvironmentPermission is not supported");
  }
  
  final public void AddPathList( int paramFlag ,String paramPathList)
  {
    throw new NotImplementedException("The method AddPathList in class EnvironmentPermission is not supported");
  }
  
  final public String GetPathList( int paramFlag)
  {
   throw new NotImplementedException("The method GetPathList in class EnvironmentPermission is not supported");
  }
/**
 * Fields are written first, so the end-of-serialization event runs only after this object's data
 * is already in the stream. It shares the thisClass cache with _GetType.
 */
private void writeObject(ObjectOutputStream obStr) throws java.io.IOException, ClassNotFoundException
{
obStr.defaultWriteObject();
FormatterServices.EndSerializationEvent(this,obStr,(thisClass == null ? (thisClass = Class.forName("system.Security.Permissions.EnvironmentPermission")) : thisClass));
}public static final long serialVersionUID = 13303790L;
/**
 * Builds the object from an ITypeable by passing it to CodeAccessPermission.
 */
public static final long versionSignature = 1355918497L;public EnvironmentPermission(ITypeable typeable)
{
super(typeable);
}public static class __Attrib extends TypeInfo implements Cloneable {
    public static final __Attrib _INSTANCE = new __Attrib();
	public static final long versionSignature = 1355918497L;
	public void createTypeData()
	{
	  // Passes null where the enum and attribute types pass "typeCustomAttribs", and this class
	  // defines no such method.
	  addTypeData("System.Security.Permissions.EnvironmentPermission",   "mscorlib", 1057025,  null,null, null);
      addBaseType("System.Security.CodeAccessPermission");
	  addInterfaces( new String[]{"System.Security.Permissions.IUnrestrictedPermission"});}
	public void createConstructorData()
	{
	  // These three records mirror the Java constructors: none, "state" and flag plus pathList.
	  // Slot 0 is null because constructors return nothing, and parameter positions count from 1.
	  addConstructorData(".ctor", 6278,0,null, null, new ParameterInfo[]{null}, null);
	  addConstructorData(".ctor", 6278,0,null, null, new ParameterInfo[]{null ,createParameterInfo("state","System.Security.Permissions.PermissionState",1,0,null)}, null);
	
	  // gpt stays null in every record because none of these members has generic parameters.
	  GenericParameterType[] gpt = null;
	  addConstructorData(".ctor", 6278,0,null, null, new ParameterInfo[]{null ,
                        createParameterInfo("flag","System.Security.Permissions.EnvironmentPermissionAccess" ,1,0,gpt),
                        createParameterInfo("pathList","System.String",2,0,gpt)}, null);
	  
	}
    /**
     * Each of these ten names has a branch in createMethodData under its lower-case spelling, and
     * its position in this array (0 to 9) equals the last argument passed in that branch.
     */
    protected String[] GetNonPrivateMethodsNames()
    {
       return new String[]{"IsUnrestricted","FromXml","ToXml","IsSubsetOf","Union","Intersect","Copy","SetPathList","AddPathList","GetPathList" };
    } //GetNonPrivateMethodsNames()
    
    /**
     * Matches nmd with case-sensitive equals against lower-case names, so "AddPathList" returns
     * null while "addpathlist" matches. Each match returns a one-element array whose parameter
     * list has the return type in slot 0, or null for void, followed by parameters numbered from
     * 1. For example, "getpathlist" yields slot 0 System.String and slot 1 flag, with index 9.
     */
    protected MethodData[] createMethodData(String nmd)
    {
       // The method is void, so slot 0 is null, and flag and pathList take positions 1 and 2.
       if (nmd.equals("addpathlist"))
            {
                GenericParameterType[] gpt=null;
                return new MethodData[]{CreateMethodData("AddPathList", "AddPathList", 134, 0, null, null, "", new ParameterInfo[]{null,
                   createParameterInfo("flag" ,"System.Security.Permissions.EnvironmentPermissionAccess",1,0,gpt),
                   createParameterInfo("pathList" , "System.String",2,0,gpt)}, gpt, 0, 0, 8)};
            }
       if (nmd.equals("copy"))
            { GenericParameterType[] gpt=null;
                // Copy takes no arguments, so the array holds only the IPermission return slot.
                return new MethodData[]{CreateMethodData("Copy", "Copy", 198, 0, null, null, "", new ParameterInfo[]{
                   createParameterInfo(null,"System.Security.IPermission",0,0,gpt)}, gpt, 0, 0, 6)};
             }
       if (nmd.equals("fromxml"))
         { GenericParameterType[] gpt=null;
               return new MethodData[]{CreateMethodData("FromXml", "FromXml", 198, 0, null, null, "",new ParameterInfo[]{null,
                   createParameterInfo("esd", "System.Security.SecurityElement",1,0,gpt)}, gpt, 0, 0, 1)};
            }
       // Unlike the other path-list methods it returns a value, so slot 0 holds System.String
       // ahead of the single flag parameter.
       if (nmd.equals("getpathlist"))
           { GenericParameterType[] gpt=null;
               return new MethodData[]{CreateMethodData("GetPathList", "GetPathList", 134, 0, null, null, "", new ParameterInfo[]{
                   createParameterInfo(null,"System.String" ,0,0,gpt),
                   createParameterInfo("flag","System.Security.Permissions.EnvironmentPermissionAccess",1,0,gpt)}, gpt, 0, 0, 9)};
            }
       if (nmd.equals("intersect"))
           { GenericParameterType[] gpt=null;
                return new MethodData[]{CreateMethodData("Intersect", "Intersect", 198, 0, null, null, "", new ParameterInfo[]{
                   createParameterInfo(null,"System.Security.IPermission",0,0,gpt),
                   createParameterInfo("target","System.Security.IPermission",1,0,gpt)}, gpt,0, 0, 5)};
            }
       if (nmd.equals("issubsetof"))
           { GenericParameterType[] gpt=null;
           return new MethodData[]{CreateMethodData("IsSubsetOf", "IsSubsetOf", 198, 0, null, null, "", new ParameterInfo[]{
                   createParameterInfo(null,"System.Boolean" ,0,0,gpt),
                   createParameterInfo("target","System.Security.IPermission",1,0,gpt)},gpt, 0, 0, 3)};
               }
       if (nmd.equals("isunrestricted"))
           { GenericParameterType[] gpt=null;
                // IsUnrestricted is the only record passing 486; its array holds just the Boolean
                // return slot.
                return new MethodData[]{CreateMethodData("IsUnrestricted", "IsUnrestricted", 486, 0, null, null, "", new ParameterInfo[]{
                   createParameterInfo(null,"System.Boolean" ,0,0,gpt)},gpt, 0, 0, 0)};
               }
       if (nmd.equals("setpathlist"))
           { GenericParameterType[] gpt=null;
                return new MethodData[]{CreateMethodData("SetPathList", "SetPathList", 134, 0, null, null, "", new ParameterInfo[]{
                   null,
                   createParameterInfo("flag","System.Security.Permissions.EnvironmentPermissionAccess",1,0,gpt),
                   createParameterInfo("pathList" ,"System.String",2,0,gpt)}, gpt, 0, 0, 7)};
            }
      if (nmd.equals("toxml"))
           { GenericParameterType[] gpt=null;
                return new MethodData[]{CreateMethodData("ToXml", "ToXml", 198, 0, null, null, "", new ParameterInfo[]{
                     createParameterInfo(null,"System.Security.SecurityElement",0,0,gpt)}, gpt,0, 0, 2)};
                } 
      if (nmd.equals("union"))
           { GenericParameterType[] gpt=null;
                return new MethodData[]{CreateMethodData("Union", "Union", 198, 0, null, null, "", new ParameterInfo[]{
                    createParameterInfo(null,"System.Security.IPermission",0,0,gpt),
                    createParameterInfo("other","System.Security.IPermission",1,0,gpt)}, gpt, 0, 0, 4)};
            }
       // Any name outside the ten above, or in another casing, falls through to null.
       return null ;
    }
    
    
	}
}
