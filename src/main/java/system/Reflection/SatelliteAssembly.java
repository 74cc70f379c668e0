/*
 * Models a culture-specific satellite assembly that borrows its class loader and identity from a
 * parent ConvertedAssembly. The main constructor takes the parent's name, appends ".resources",
 * attaches the culture, and keeps the culture name lowercased in _locale. Resource paths are then
 * built under that lowercase locale folder, and the list of resource names is fetched from the
 * parent using this satellite's name. The nested __Attrib singleton publishes reflection metadata
 * for the constructor, the two fields and the two overridden methods.
 */
package system.Reflection;

import clr.System.StringStaticWrapper;
import clr.compiler.ConvertedAssembly;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.Globalization.CultureInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

  public class SatelliteAssembly extends GHAssembly implements Cloneable, ITypeableImplementable {

    private ConvertedAssembly _parentAssembly;
    private String _locale;
    public static final long serialVersionUID=13303790;
    public static final long versionSignature=1355918497;
    /**
     * Class object resolved by name once, shared by _GetType and writeObject; _GetType returns
     * metadata only when the instance's class is exactly this one.
     */
    private static Class satelliteAssemblyClass=null;
     public Type _GetType() throws ClassNotFoundException{
  	  if(satelliteAssemblyClass==null)
  		  satelliteAssemblyClass=Class.forName("system.Reflection.SatelliteAssembly");
  	  if(satelliteAssemblyClass==this.getClass())return __Attrib._INSTANCE;
  	  return null;
  	}
     /**
      * The end-of-serialization event is raised only after defaultWriteObject succeeds; failures
      * are rethrown unwrapped.
      */
     private void writeObject(ObjectOutputStream s) {
  	    try{
  		    s.defaultWriteObject();
  		    FormatterServices.EndSerializationEvent(this, s, satelliteAssemblyClass==null?(satelliteAssemblyClass=Class.forName("system.Reflection.SatelliteAssembly")):satelliteAssemblyClass);
  		    }catch(Throwable t){
  		    	throw rethrowUnchecked(t);
          }
  	  }
  /**
   * parentAssembly and locale must be non-null, since both are dereferenced. The class loader and
   * name are taken from the parent before the name is changed, so the parent's loader serves this
   * satellite. For example, a parent named Foo with a culture named fr-FR yields the name
   * Foo.resources and a _locale of fr-fr.
   */
  public SatelliteAssembly(ConvertedAssembly parentAssembly, CultureInfo locale) {
      _parentAssembly = null;
      _locale = null;
      _parentAssembly = parentAssembly;
      _cl = _parentAssembly.get_ClassLoader();
      _assemblyDetails = _parentAssembly.GetName();
      AssemblyName assemblyDetails = _assemblyDetails;
      assemblyDetails.set_Name(StringStaticWrapper.Concat(assemblyDetails.get_Name(), ".resources"));
      _assemblyDetails.set_CultureInfo(locale);
      _locale = StringStaticWrapper.ToLowerInvariant(locale.get_Name());
    }

    /**
     * Places the resource under the locale folder, e.g. _locale fr-fr and resName
     * Strings.resources give fr-fr/Strings.resources.
     */
    protected String GetManifestResourcePath(String resName) {
      return StringStaticWrapper.Concat(_locale, "/", resName);
    }

    /**
     * Resource names come from the parent, given this satellite's AssemblyName, which carries the
     * culture set in the constructor.
     */
    protected String[] InitResourceNames() {
      return _parentAssembly.InitLocalizedResourceNames(_assemblyDetails);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
      throw (T) t;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {
      public static final SatelliteAssembly.__Attrib _INSTANCE = new SatelliteAssembly.__Attrib();
      public static final long versionSignature=1355918497;

      public void createTypeData() {
        addTypeData("System.Reflection.SatelliteAssembly", "mscorlib", 0x100000, null, null, null);
        addBaseType("System.Reflection.GHAssembly");
      }

      /**
       * The parameter array begins with a null slot, followed by the two constructor parameters at
       * positions 1 and 2.
       */
      public void createConstructorData() {
        addConstructorData(".ctor", 6278, 0, null, null, new ParameterInfo[] {
          null, createParameterInfo("assembly", "clr.compiler.ConvertedAssembly", 1, 0, null), createParameterInfo("culture", "System.Globalization.CultureInfo", 2, 0, null)
        }, null);
      }

      public void createFieldData() {
        addFieldData("_parentAssembly", "_parentAssembly", "clr.compiler.ConvertedAssembly", 1, null);
        addFieldData("_locale", "_locale", "System.String", 1, null);
      }

      protected String[] GetNonPrivateMethodsNames() {
        return (new String[] {
          "GetManifestResourcePath", "InitResourceNames"
        });
      }

      /**
       * The comparison is against lowercase literals, so only the lowercased names of the two
       * methods listed in GetNonPrivateMethodsNames match; any other name returns null.
       */
      protected MethodData[] createMethodData(String memberName) {
        if (memberName.equals("getmanifestresourcepath"))
          return (new MethodData[] {
            TypeInfo.CreateMethodData("GetManifestResourcePath", "GetManifestResourcePath", 196, 0, null, null, "", new ParameterInfo[] {
              createParameterInfo(null, "System.String", 0, 0, null), createParameterInfo("name", "System.String", 1, 0, null)
            }, null, 0, 0, 0)
          });
        if (memberName.equals("initresourcenames"))
          return (new MethodData[] {
            TypeInfo.CreateMethodData("InitResourceNames", "InitResourceNames", 196, 0, null, null, "", new ParameterInfo[] {
              createParameterInfo(null, "System.String[]", 0, 0, null)
            }, null, 0, 0, 1)
          });
        else
          return null;
      }

    }

  /**
   * Passes the ITypeable straight to the base constructor and sets none of this class's own
   * fields, so _parentAssembly and _locale stay null and the resource methods cannot be used on
   * such an instance.
   */
  public SatelliteAssembly(ITypeable __ths) {
		super(__ths);
	}
}
