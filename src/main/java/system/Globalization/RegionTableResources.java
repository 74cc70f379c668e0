package system.Globalization;

import clr.System.StringStaticWrapper;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.HashMap;

import system.AbstractResourceManager;
import system.ClrInt32;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

 public class RegionTableResources extends AbstractResourceManager implements Cloneable, ITypeableImplementable {

    private static Class regionTableResourcesClass = null;

    public static final long serialVersionUID = 13303790L;

    public static final long versionSignature = 1355918497L;


    public Type _GetType() throws ClassNotFoundException {
        return ((regionTableResourcesClass == null) ? (regionTableResourcesClass = Class.forName("system.Globalization.RegionTableResources")) : regionTableResourcesClass) ==
                getClass() ? RegionTableResources.__Attrib._INSTANCE : null;
    }

    public static class __Attrib extends TypeInfo implements Cloneable {

        public static final RegionTableResources.__Attrib _INSTANCE = new RegionTableResources.__Attrib();

        public static final long versionSignature = 1355918497L;


        public void createTypeData() {

            addTypeData("System.Globalization.RegionTableResources", "mscorlib", 1048576, null, null, null);

            addBaseType("System.AbstractResourceManager");
        }

        public void createConstructorData() {
            Type ts = null;


            addConstructorData(".ctor", 6273, 0, null, null, new ParameterInfo[] {
                null
            }, null);
        }

        public void createFieldData() {

            addFieldData("RESOURCE", "RESOURCE", "System.Globalization.RegionTableResources", 54, null);
            addFieldData("m_namesToIndexes", "m_namesToIndexes", "java.util.HashMap", 1, null);
        }

        protected String[] GetPrivateMethodsNames() {
            return new String[]{"initNamesToIndexes"};
        }

        protected String[] GetNonPrivateMethodsNames() {
            return new String[]{"getRegionNameAt", "getIndexOfRegionName"};
        }

        protected MethodData[] createMethodData(String name) {

            GenericParameterType[] types = null;

            // Names are matched in lower case, so callers must pass the lowered method name; an
            // unknown name gives null.
            if (name.equals("getindexofregionname"))
                return new MethodData[] {TypeInfo.CreateMethodData("getIndexOfRegionName", "getIndexOfRegionName", 134, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.Int32", 0, 0, types),
                    createParameterInfo("regionName", "System.String", 1, 0, types),
                },
                        types, 0, 0, 2
                )};

            if (name.equals("getregionnameat"))
                return new MethodData[] {TypeInfo.CreateMethodData("getRegionNameAt", "getRegionNameAt", 134, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "System.String", 0, 0, types),
                    createParameterInfo("index", "System.Int32", 1, 0, types),
                },
                        types, 0, 0, 1
                )};

            if (name.equals("initnamestoindexes"))
                return new MethodData[] {TypeInfo.CreateMethodData("initNamesToIndexes", "initNamesToIndexes", 129, 0, null, null, "", new ParameterInfo[] {
                    createParameterInfo(null, "java.util.HashMap", 0, 0, types)
                },
                        types, 0, 0, 0
                )};
            return null;
        }

    }


    /// <summary>
/// This is the magical static instance object for this class.
    /// This is a singleton object that you can use to retrieve resources.
/// </summary>
     
    public static RegionTableResources RESOURCE = null;

    static {
        RegionTableResources.RESOURCE = new RegionTableResources();
    }

    /// <summary>
/// The constructor for RegionTableResources.  It calls into AbstractResourceManager to
    /// retrieve the strongly typed resource object for the region names.
/// </summary>
     
    private RegionTableResources() {
        super("resources.RegionTable");
        // The reverse map must be built after super has loaded "resources.RegionTable", since it
        // reads every key from that table.
        m_namesToIndexes = initNamesToIndexes();
    }

    /// <summary>
/// This method is used to initialize a hashtable that maps region names back to
        /// their index keys in the resource table.
/// </summary>
/// <returns>The hashtable mapping region names back to indices.</returns>
    private final HashMap initNamesToIndexes() {

        // Builds the reverse of the resource table: each value (a region name) maps to its key
        // (the index as a string). If two keys share a name, the later key enumerated wins.
        String oneName = null;
        String oneIndex = null;
        String oneEntry = null;

        HashMap hashTable = new HashMap();
        Enumeration e = super.getKeys();

        while (e.hasMoreElements()) {

            oneIndex = StringStaticWrapper.StringCastClass(e.nextElement());
            oneEntry = super.GetResourceString(oneIndex);
            // Keys are stored as strings, so lookups later parse them back to int.
            hashTable.put(oneEntry, oneIndex);
        }

        return hashTable;
    }

    /// <summary>
/// This method returns the region name at the specified index in the table.
/// </summary>
/// <param name="index">The index in the resource table.</param>
/// <returns>The region name at the specified index.</returns>
     
    public final String getRegionNameAt(int index) {
        // Resource keys are decimal index strings, so index 5 looks up key "5".
        return super.GetResourceString(ClrInt32.Static$$$toString(index));
    }

    /// <summary>
/// This method returns the index to a specified region name
/// </summary>
/// <param name="regionName">The region name to find.</param>
/// <returns>The index in the resource table, -1 if the specified region name doesn't exist in the table.</returns>
     
    public final int getIndexOfRegionName(String regionName) {

        String indexStr = null;

        // Only names present in the table at construction are found; a missing name gives null and
        // so -1.
        indexStr = StringStaticWrapper.StringCastClass(m_namesToIndexes.get(regionName));
        if (indexStr == null)
            return (-1);

        // Throws NumberFormatException if a stored key is not a decimal integer.
        return (Integer.parseInt(indexStr));
    }

    /// <summary>
/// Maps region names to their indices in the resource table.
/// </summary>
     
    private HashMap m_namesToIndexes = null;


    private void writeObject(ObjectOutputStream objStream) {
        try {
            objStream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, objStream, regionTableResourcesClass == null ? (regionTableResourcesClass = Class.forName("system.Globalization.RegionTableResources")) : regionTableResourcesClass);
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    /**
     * Instances built here never run initNamesToIndexes, so m_namesToIndexes stays null and
     * getIndexOfRegionName would throw NullPointerException.
     */
    public RegionTableResources(ITypeable typeableObject) {
        super(typeableObject);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
