/*
 * Gives access to the region-information resource table through one shared instance, RESOURCE. The
 * static initializer builds it with the resource name "resources.RegionInfo", and lookups go
 * through the inherited AbstractResourceManager methods. The nested __Attrib registers reflection
 * metadata for the type, its one constructor and the RESOURCE field, and _GetType returns that
 * metadata only for exact RegionInfoResources instances.
 */
package system.Globalization;

import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;

import system.AbstractResourceManager;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public class RegionInfoResources extends AbstractResourceManager implements Cloneable, ITypeableImplementable {

    private static Class regionInfoResourcesClass = null;

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;


    /**
     * Returns null for subclasses, because getClass() must equal the cached class.
     */
    public Type _GetType() throws ClassNotFoundException {
        return ((regionInfoResourcesClass == null) ? (regionInfoResourcesClass = Class.forName("system.Globalization.RegionInfoResources")) : regionInfoResourcesClass) ==
                getClass() ? RegionInfoResources.__Attrib._INSTANCE : null;
    }

    /**
     * Metadata holder; _INSTANCE is the object _GetType returns.
     */
    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final RegionInfoResources.__Attrib _INSTANCE = new RegionInfoResources.__Attrib();

        public static final long versionSignature = 1355918497L;


        public void createTypeData() {

            addTypeData("System.Globalization.RegionInfoResources", "mscorlib", 1048576, null, null, null);

            addBaseType("System.AbstractResourceManager");
        }

        public void createConstructorData() {
            Type ts = null;


            addConstructorData(".ctor", 6273, 0, null, null, new ParameterInfo[] {
                null
            }, null);
        }

        public void createFieldData() {

            addFieldData("RESOURCE", "RESOURCE", "System.Globalization.RegionInfoResources", 54, null);
        }

    }


    /// <summary>
/// This is the magical static instance object for this class.
    /// This is a singleton object that you can use to retrieve resources.
/// </summary>
     
    public static RegionInfoResources RESOURCE = null;

    static {
        // Runs once when the class is initialised, so RESOURCE is set before any outside code
        // reads it; the field is public and not final, so other code can still reassign it.
        RegionInfoResources.RESOURCE = new RegionInfoResources();
    }

    /// <summary>
/// The constructor for RegionInfoResources.  It calls into AbstractResourceManager
    /// with the "resources.RegionInfo" resource name.
/// </summary>
     
    private RegionInfoResources() {
        super("resources.RegionInfo");
    }

    /**
     * Writes the default fields, then fires the end-of-serialization event; any throwable is
     * rethrown unchanged through rethrow$, because the method declares none.
     */
    private void writeObject(ObjectOutputStream objStream) {
        try {
            objStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, objStream, regionInfoResourcesClass == null ? (regionInfoResourcesClass = Class.forName("system.Globalization.RegionInfoResources")) : regionInfoResourcesClass);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Unlike the private singleton constructor, this one passes no resource name, only the given
     * ITypeable, to AbstractResourceManager.
     */
    public RegionInfoResources(ITypeable typeableObject) {
        super(typeableObject);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast lets checked exceptions pass undeclared.
        throw (T) thrown;
    }
}
