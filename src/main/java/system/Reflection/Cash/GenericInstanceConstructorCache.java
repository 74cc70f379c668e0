/*
 * Builds a constructor cache for a reflected type by rebinding the constructors held in another
 * constructor cache. The constructor takes every declared constructor of that cache and wraps each
 * one in a new GHConstructorInfo bound to the reflected type. It hands the resulting array,
 * together with the type, to the ConstructorCash constructor. The nested __Attrib class publishes
 * metadata about the constructor and the two private binding helpers.
 */
package system.Reflection.Cash;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.GenericParameterType;
import system.Reflection.ConstructorInfo;
import system.Reflection.GHConstructorInfo;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class GenericInstanceConstructorCache extends ConstructorCash implements Cloneable, ITypeableImplementable
{
  private static Class genericInstanceConstructorCacheClass;
  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;
  
  public Type _GetType() throws ClassNotFoundException
  {
    // Only an object whose runtime class is exactly this class gets its descriptor; a subclass
    // instance gets null.
    if ((genericInstanceConstructorCacheClass == null ? (genericInstanceConstructorCacheClass = Class.forName("system.Reflection.Cash.GenericInstanceConstructorCache")) : genericInstanceConstructorCacheClass) != getClass()) {
      return null;
    }
    return GenericInstanceConstructorCache.__Attrib._INSTANCE;
  }
  
  public GenericInstanceConstructorCache(IConstructorCash typeDefCach, Type reflectedType)
  {
    // Binding is done through a static call inside super(...), the only place the arguments can be
    // transformed before the base constructor runs.
    super(reflectedType, BindCtors(typeDefCach.GetAllDeclaredConstructors(), reflectedType));
  }
  
  /**
   * The result has the same length and order as ctors, and an empty array gives an empty array.
   * Every element must be a GHConstructorInfo, or the cast throws ClassCastException.
   */
  private static ConstructorInfo[] BindCtors(ConstructorInfo[] ctors, Type instanceType)
  {
    ConstructorInfo[] boundedCtors = new ConstructorInfo[ctors.length];
  int i = 0;
    while (i < ctors.length)
    {
      boundedCtors[i] = BindCtorToType((GHConstructorInfo)ctors[i], instanceType);i++;
    }
    return boundedCtors;
  }
  
  private static ConstructorInfo BindCtorToType(GHConstructorInfo typeDefCtor, Type instanceType)
  {
    ConstructorInfo ctorInfo = null;
    
    // Creates a fresh GHConstructorInfo from the definition's constructor and the instance type.
    ctorInfo = new GHConstructorInfo(typeDefCtor, instanceType);
    
    return ctorInfo;
  }
  
  /**
   * Static helper that builds the same bound constructor as BindCtorToType.
   */
  public static GHConstructorInfo _access$000_3(GHConstructorInfo info, Type type)
  {
    return new GHConstructorInfo(info, type);
  }
  
  private void writeObject(ObjectOutputStream stream)
  {
    try
    {
      stream.defaultWriteObject();
      // Writes the non-transient fields, then signals the end of serialization for this class,
      // loading the Class lazily by name.
      FormatterServices.EndSerializationEvent(this, stream, genericInstanceConstructorCacheClass == null ? genericInstanceConstructorCacheClass = Class.forName("system.Reflection.Cash.GenericInstanceConstructorCache") : genericInstanceConstructorCacheClass);
    }
    catch (Throwable $e)
    {
      // Rethrows any Throwable unchanged, checked ones included, so writeObject needs no throws
      // clause.
      throw sneakyThrow($e);
    }
  }
  
  public GenericInstanceConstructorCache(ITypeable typeable)
  {
    // Only forwards the typeable to the base class; no constructors are bound.
    super(typeable);
  }
  
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t)
    throws T
  {
    throw (T) t;
  }
  
  public static class __Attrib
    extends TypeInfo
    implements Cloneable
  {
    /**
     * Single shared descriptor returned by _GetType.
     */
    public static final GenericInstanceConstructorCache.__Attrib _INSTANCE = new GenericInstanceConstructorCache.__Attrib();
    public static final long versionSignature = 1355918497L;
    
    public void createTypeData()
    {
      addTypeData("System.Reflection.Cash.GenericInstanceConstructorCache", "mscorlib", 1048577, null, null, null);
      
      addBaseType("System.Reflection.Cash.ConstructorCash");
    }
    
    public void createConstructorData()
    {

      GenericParameterType[] underlyingType = null;
      // Describes the two-argument constructor; the leading null slot precedes the parameters at
      // positions 1 and 2.
      addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] { null, createParameterInfo("typeDefCach", "System.Reflection.Cash.IConstructorCash", 1, 0, underlyingType), createParameterInfo("reflectedType", "System.Type", 2, 0, underlyingType) }, null);
    }
    
    protected String[] GetPrivateMethodsNames()
    {
      return new String[] { "BindCtors", "BindCtorToType" };
    }
    
    /**
     * Keyed by lower-cased method name; the unnamed first ParameterInfo at position 0 is the
     * return type, and unknown keys return null.
     */
    protected MethodData[] createMethodData(String key)
    {
      MethodData[] datas;
      if (key.equals("bindctors"))
      {
        datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("BindCtors", "BindCtors", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Reflection.ConstructorInfo[]", 0, 0, types), createParameterInfo("ctors", "System.Reflection.ConstructorInfo[]", 1, 0, types), createParameterInfo("instanceType", "System.Type", 2, 0, types) }, types, 0, 0, 0);return datas;
      }
      if (key.equals("bindctortotype"))
      {
        datas = new MethodData[1];
        GenericParameterType[] types = null;
        datas[0] = TypeInfo.CreateMethodData("BindCtorToType", "BindCtorToType", 145, 0, null, null, "", new ParameterInfo[] { createParameterInfo(null, "System.Reflection.ConstructorInfo", 0, 0, types), createParameterInfo("typeDefCtor", "System.Reflection.GHConstructorInfo", 1, 0, types), createParameterInfo("instanceType", "System.Type", 2, 0, types) }, types, 0, 0, 1);return datas;
      }
      return null;
    }
  }
}
