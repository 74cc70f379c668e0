/*
 * Represents an attribute carrying a four-part version number (major, minor, build, revision), set
 * by the constructor and exposed through four read-only getters. A nested metadata class describes
 * the attribute to the runtime's reflection layer: its type entry and base type, a constructor
 * taking four Int32 values, four properties each backed by a getter, the four private fields, and
 * the attributes applied to the attribute type itself. GetNonPrivateMethodsNames lists the getter
 * names, and createMethodData builds the method entry for one of them when asked by name.
 */
package system.Runtime.InteropServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.AttributeUsageAttribute;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;

public final class ComCompatibleVersionAttribute extends system.Attribute implements java.lang.Cloneable, ITypeableImplementable
{
    private static java.lang.Class ownClass;
    /**
     * The four version parts; no constructor checks their range, so negative values are stored as
     * given.
     */
    private int major;
    private int minor;
    private int build;
    private int revision;
    public static final long serialVersionUID = 13303790L;
    /**
     * Loads and caches the class object on the first call before comparing it with the runtime
     * class.
     */
    @Override
    public Type _GetType()throws java.lang.ClassNotFoundException {Class cl =(ownClass==null?(ownClass=java.lang.Class.forName("system.Runtime.InteropServices.ComCompatibleVersionAttribute")):ownClass);return (cl!=getClass()?0:1)!=0? ComCompatibleVersionAttribute.__Attrib._INSTANCE:null;}
    private void writeObject(java.io.ObjectOutputStream stream) 
    {
        try 
        {
            stream.defaultWriteObject();
            FormatterServices.EndSerializationEvent(this, stream, (ownClass==null?(ownClass=java.lang.Class.forName("system.Runtime.InteropServices.ComCompatibleVersionAttribute")):ownClass));
        } catch (java.lang.Throwable undeclared) 
        {
            // Failures from the default write, the serialization event or Class.forName propagate
            // unwrapped, since writeObject declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }
    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T
    {
        throw (T) thrown;
    }
    public static final long versionSignature = 1355918497L;
    public static class __Attrib extends TypeInfo implements java.lang.Cloneable
    {
        public static final ComCompatibleVersionAttribute.__Attrib _INSTANCE=new ComCompatibleVersionAttribute.__Attrib();
        public static final long versionSignature = 1355918497L;
        /**
         * Returns a two-slot array with slot 0 for AttributeUsageAttribute and slot 1 for
         * ComVisibleAttribute. Each slot is filled only when at is assignable from that attribute
         * type and is left null otherwise.
         */
        public Object[] typeCustomAttribs(final system.Type at, final boolean inherit) 
        {
            Object[] t = new Object[2];
            if(at.IsAssignableFrom((attributeUsageAttributeType==null?(attributeUsageAttributeType=Type.GetType("System.AttributeUsageAttribute",true)):attributeUsageAttributeType)))
            {
				// When inherit is false, the usage attribute is built from flag value 1 and has
				// its Inherited property cleared; when inherit is true, a boxed true is stored
				// instead.
				if (!inherit) 
				{
					AttributeUsageAttribute attr = new AttributeUsageAttribute(1);
					attr.set_Inherited(false);
					t[0] = attr;
				} 
				else if (at != null)
					t[0] = Boxer.Box(true);
            }
            if(at.IsAssignableFrom((comVisibleAttributeType==null?(comVisibleAttributeType=Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute",true)):comVisibleAttributeType))) 
            {
				if (!inherit)
					t[1] = new ComVisibleAttribute(true);
				else if (at != null)
					t[0] = Boxer.Box(true);
            }
            return t;
        }
        @Override
        public void createTypeData() 
        {
            // The typeCustomAttribs string names the method above and must be kept in step with
            // it.
            this.addTypeData("System.Runtime.InteropServices.ComCompatibleVersionAttribute", "mscorlib", 
                1048833, //TypeAttributes.Public|TypeAttributes.Sealed|TypeAttributes.BeforeFieldInit, 
                "typeCustomAttribs", null, null);
            this.addBaseType("System.Attribute");
        }
        @Override
        public void createConstructorData() 
        {
            GenericParameterType[] types = null;
            // Slot 0 of the parameter array is null and the four parameters take positions 1 to 4,
            // so each parameter's position equals its array index.
            this.addConstructorData(".ctor", 6278, 0, null, null, 
                new ParameterInfo[] 
                { 
					null, 
					createParameterInfo("major","System.Int32",1,0,types), 
					createParameterInfo("minor","System.Int32",2,0,types), 
					createParameterInfo("build","System.Int32",3,0,types), 
					createParameterInfo("revision","System.Int32",4,0,types)
				}, null);
        }
        @Override
        public void createPropertyData() 
        {
            // Each property names its getter with the same spelling used in
            // GetNonPrivateMethodsNames and in createMethodData.
            this.addPropertyData("MajorVersion", "System.Int32", 0, "get_MajorVersion", null, null, null);
            this.addPropertyData("MinorVersion", "System.Int32", 0, "get_MinorVersion", null, null, null);
            this.addPropertyData("BuildNumber", "System.Int32", 0, "get_BuildNumber", null, null, null);
            this.addPropertyData("RevisionNumber", "System.Int32", 0, "get_RevisionNumber", null, null, null);
        }
        @Override
        public void createFieldData() 
        {
            // Registers the private backing fields under the same names as the Java fields.
            this.addFieldData("major", "major", "System.Int32", 1, null);
            this.addFieldData("minor", "minor", "System.Int32", 1, null);
            this.addFieldData("build", "build", "System.Int32", 1, null);
            this.addFieldData("revision", "revision", "System.Int32", 1, null);
        }
        @Override
        protected String[] GetNonPrivateMethodsNames()
        {
			// The order of this array matches the last argument passed in createMethodData: major
			// 0, minor 1, build 2, revision 3.
			final String[] arr = 
			{
				"get_MajorVersion",
				"get_MinorVersion",
				"get_BuildNumber",
				"get_RevisionNumber"
			};
			return arr;
        }
        @Override
        protected MethodData[] createMethodData(String name)
        {
			// String.equals is case-sensitive, so only the all-lowercase getter names match; a
			// name spelled get_BuildNumber falls through to null.
			if (name.equals("get_buildnumber"))
			{
				GenericParameterType[] types = null;
				// The single unnamed ParameterInfo at position 0 describes the Int32 result, the
				// same slot that the constructor entry leaves null.
				return new MethodData[]
				{
					TypeInfo.CreateMethodData
					(
						"get_BuildNumber",
						"get_BuildNumber",
						2182,
						0,
						null,
						null,
						"",
						new ParameterInfo[]
						{
							createParameterInfo(null, "System.Int32", 0, 0, types)
						},
						types,
						0,
						0,
						2
					)
				};
			}
			else if (name.equals("get_majorversion"))
			{
				GenericParameterType[] types = null;
				return new MethodData[]
				{
					TypeInfo.CreateMethodData
					(
						"get_MajorVersion",
						"get_MajorVersion",
						2182,
						0,
						null,
						null,
						"",
						new ParameterInfo[]
						{
							createParameterInfo(null, "System.Int32", 0, 0, types)
						},
						types,
						0,
						0,
						0
					)
				};
			}
			else if (name.equals("get_minorversion"))
			{
				GenericParameterType[] types = null;
				return new MethodData[]
				{
					TypeInfo.CreateMethodData
					(
						"get_MinorVersion",
						"get_MinorVersion",
						2182,
						0,
						null,
						null,
						"",
						new ParameterInfo[]
						{
							createParameterInfo(null, "System.Int32", 0, 0, types)
						},
						types,
						0,
						0,
						1
					)
				};
			}
			else if (name.equals("get_revisionnumber"))
			{
				GenericParameterType[] types = null;
				return new MethodData[]
				{
					TypeInfo.CreateMethodData
					(
						"get_RevisionNumber",
						"get_RevisionNumber",
						2182,
						0,
						null,
						null,
						"",
						new ParameterInfo[]
						{
							createParameterInfo(null, "System.Int32", 0, 0, types)
						},
						types,
						0,
						0,
						3
					)
				};
			}
			// Unknown names yield null rather than an empty array.
			return null;
		}
    }
    private static system.Type attributeUsageAttributeType;
    private static system.Type comVisibleAttributeType;
    /**
     * Fields are zeroed and then set from the arguments, so ComCompatibleVersionAttribute(1, 2, 3,
     * 4) reports MajorVersion 1, MinorVersion 2, BuildNumber 3 and RevisionNumber 4.
     */
    public ComCompatibleVersionAttribute(final int major, final int minor, final int build, final int revision) 
    {
        super();
        this.major = 0;
        this.minor = 0;
        this.build = 0;
        this.revision = 0;
        this.major = major;
        this.minor = minor;
        this.build = build;
        this.revision = revision;
    }
    /**
     * This constructor assigns none of the four version fields itself.
     */
    public ComCompatibleVersionAttribute(final ITypeable typeable)
    {
        super(typeable);
    }
    public final int get_MajorVersion() 
    {
        return this.major;
    }
    public final int get_MinorVersion() 
    {
        return this.minor;
    }
    public final int get_BuildNumber() 
    {
        return this.build;
    }
    public final int get_RevisionNumber() 
    {
        return this.revision;
    }
}
