/*
 * Describes a four-method interface for the runtime's reflection layer as a Java interface plus a
 * nested TypeInfo subclass that supplies its metadata when asked. The nested class registers the
 * CLR type name and assembly in createTypeData and lists the public method names. createMethodData
 * later turns each of those names into one descriptor. typeCustomAttribs builds the attribute set,
 * caching each resolved attribute Type in a static field. The Java signatures line up position by
 * position with the parameter descriptors built in createMethodData.
 */
package system.Runtime.InteropServices;

import clr.compiler.Boxer;
import clr.compiler.ITypeable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import system.CLSCompliantAttribute;
import system.ClrUInt32;
import system.GenericParameterType;
import system.Guid;
import system.Reflection.ParameterInfo;
import system.Type;

public interface _ParameterInfo extends ITypeable {

  /**
   * Arguments follow the descriptor order riid, rgszNames, cNames, lcid, rgDispId; each int stands
   * for a UInt32 or IntPtr parameter.
   */
  public void GetIDsOfNames(Guid param0, int param1, int param2, int param3, int param4);

  public void GetTypeInfo(int param0, int param1, int param2);

  /**
   * pcTInfo is the only UInt32 passed as a ClrUInt32 object rather than an int, and its descriptor
   * is the only one flagged 32768 | 2.
   */
  public void GetTypeInfoCount(ClrUInt32 param0);

  /**
   * param3 is a short because its descriptor, wFlags, is System.Int16; param1 is riid.
   */
  public void Invoke(int param0, Guid param1, int param2, short param3, int param4, int param5, int param6, int param7);


  public class __Attrib extends TypeInfo implements Cloneable {

    /**
     * One shared instance, built when the class is loaded.
     */
    public static final _ParameterInfo.__Attrib _INSTANCE = new _ParameterInfo.__Attrib();
    public static final long versionSignature = 1355918497L;

    /**
     * Each of these fields stays null until typeCustomAttribs first needs that Type, then holds it
     * for later calls.
     */
    private static Type comVisibleAttributeType;
    private static Type clsCompliantAttributeType;
    private static Type interfaceTypeAttributeType;
    private static Type guidAttributeType;
    private static Type typeLibImportClassAttributeType;
    private static Type parameterInfoType;

    /**
     * Returns five slots, one fixed slot per attribute kind, and fills a slot only when the
     * requested type IsAssignableFrom that attribute's type. For example, with create false,
     * passing exactly GuidAttribute's type fills slot 3 alone and leaves the rest null. With
     * create false a filled slot holds a built attribute object; with create true the branches
     * store Boxer.Box(true) instead.
     */
    public Object[] typeCustomAttribs(Type type, boolean create) {
      Object[] attribs = new Object[5];
      // Type.GetType runs only while the cached field is null; the assignment inside the
      // conditional keeps the result for the next call.
      if (type.IsAssignableFrom((comVisibleAttributeType == null) ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
        if (!create) {
          attribs[0] = new ComVisibleAttribute(true);
        } else if (type != null) {
          attribs[0] = Boxer.Box(true);
        }
      }
      if (type.IsAssignableFrom((clsCompliantAttributeType == null) ? (clsCompliantAttributeType = Type.GetType("System.CLSCompliantAttribute", true)) : clsCompliantAttributeType)) {
        if (!create) {
          attribs[1] = new CLSCompliantAttribute(false);
        } else if (type != null) {
          attribs[0] = Boxer.Box(true);
        }
      }
      if (type.IsAssignableFrom((interfaceTypeAttributeType == null) ? (interfaceTypeAttributeType = Type.GetType("System.Runtime.InteropServices.InterfaceTypeAttribute", true)) : interfaceTypeAttributeType)) {
        if (!create) {
          attribs[2] = new InterfaceTypeAttribute(1);
        } else if (type != null) {
          attribs[0] = Boxer.Box(true);
        }
      }
      if (type.IsAssignableFrom((guidAttributeType == null) ? (guidAttributeType = Type.GetType("System.Runtime.InteropServices.GuidAttribute", true)) : guidAttributeType)) {
        if (!create) {
          attribs[3] = new GuidAttribute("993634C4-E47A-32CC-BE08-85F567DC27D6");
        } else if (type != null) {
          attribs[0] = Boxer.Box(true);
        }
      }
      if (type.IsAssignableFrom((typeLibImportClassAttributeType == null) ? (typeLibImportClassAttributeType = Type.GetType("System.Runtime.InteropServices.TypeLibImportClassAttribute", true)) : typeLibImportClassAttributeType)) {
        if (!create) {
          // The attribute's argument comes from a second lazy lookup, of
          // System.Reflection.ParameterInfo, cached in its own field.
          attribs[4] = new TypeLibImportClassAttribute((parameterInfoType == null) ? (parameterInfoType = Type.GetType("System.Reflection.ParameterInfo", true)) : parameterInfoType);
        } else if (type != null) {
          attribs[0] = Boxer.Box(true);
        }
      }
      return attribs;
    }

    /**
     * Passes the attribute method above by its name as a string, so a rename of typeCustomAttribs
     * must be mirrored here.
     */
    @Override
    public void createTypeData() {
      addTypeData("System.Runtime.InteropServices._ParameterInfo", "mscorlib", 161, "typeCustomAttribs", null, null);
    }

    /**
     * createMethodData compares only against the lower-case spellings, so a name passed in this
     * casing matches none of its branches and gets null.
     */
    @Override
    protected String[] GetNonPrivateMethodsNames() {
      return new String[]{
              "GetIDsOfNames",
              "GetTypeInfo",
              "GetTypeInfoCount",
              "Invoke"
      };
    }

    /**
     * Returns a one-element array for a known lower-case name, else null. Each parameter array
     * leaves index 0 null and puts parameters at the index given as createParameterInfo's third
     * argument, so Invoke's eight fill indexes 1 to 8. The last CreateMethodData argument equals
     * the method's position in GetNonPrivateMethodsNames, from 0 for GetIDsOfNames to 3 for
     * Invoke.
     */
    @Override
    protected MethodData[] createMethodData(String methodName) {
      if (methodName.equals("getidsofnames")) {
        MethodData[] md = new MethodData[1];
        // Stays null and is passed both to every parameter descriptor and to the method
        // descriptor.
        GenericParameterType[] declaringTypes = null;
        md[0] = TypeInfo.CreateMethodData(
                "GetIDsOfNames",
                "GetIDsOfNames",
                1478,
                0,
                null,
                null,
                "",
                new ParameterInfo[]{
                        null,
                        createParameterInfo("riid", "System.Guid", 1, 32768 | 1, declaringTypes),
                        createParameterInfo("rgszNames", "System.IntPtr", 2, 0, declaringTypes),
                        createParameterInfo("cNames", "System.UInt32", 3, 0, declaringTypes),
                        createParameterInfo("lcid", "System.UInt32", 4, 0, declaringTypes),
                        createParameterInfo("rgDispId", "System.IntPtr", 5, 0, declaringTypes)
                },
                declaringTypes,
                0,
                0,
                0);
        return md;
      }
      if (methodName.equals("gettypeinfo")) {
        MethodData[] md = new MethodData[1];
        GenericParameterType[] declaringTypes = null;
        md[0] = TypeInfo.CreateMethodData(
                "GetTypeInfo",
                "GetTypeInfo",
                1478,
                0,
                null,
                null,
                "",
                new ParameterInfo[]{
                        null,
                        createParameterInfo("iTInfo", "System.UInt32", 1, 0, declaringTypes),
                        createParameterInfo("lcid", "System.UInt32", 2, 0, declaringTypes),
                        createParameterInfo("ppTInfo", "System.IntPtr", 3, 0, declaringTypes)
                },
                declaringTypes,
                0,
                0,
                1);
        return md;
      }
      // One parameter at index 1, and position 2 in the names list.
      if (methodName.equals("gettypeinfocount")) {
        MethodData[] md = new MethodData[1];
        GenericParameterType[] declaringTypes = null;
        md[0] = TypeInfo.CreateMethodData(
                "GetTypeInfoCount",
                "GetTypeInfoCount",
                1478,
                0,
                null,
                null,
                "",
                new ParameterInfo[]{
                        null,
                        createParameterInfo("pcTInfo", "System.UInt32", 1, 32768 | 2, declaringTypes)
                },
                declaringTypes,
                0,
                0,
                2);
        return md;
      }
      if (methodName.equals("invoke")) {
        MethodData[] md = new MethodData[1];
        GenericParameterType[] declaringTypes = null;
        md[0] = TypeInfo.CreateMethodData(
                "Invoke",
                "Invoke",
                1478,
                0,
                null, null,
                "",
                new ParameterInfo[]{
                        null,
                        createParameterInfo("dispIdMember", "System.UInt32", 1, 0, declaringTypes),
                        createParameterInfo("riid", "System.Guid", 2, 32768 | 1, declaringTypes),
                        createParameterInfo("lcid", "System.UInt32", 3, 0, declaringTypes),
                        createParameterInfo("wFlags", "System.Int16", 4, 0, declaringTypes),
                        createParameterInfo("pDispParams", "System.IntPtr", 5, 0, declaringTypes),
                        createParameterInfo("pVarResult", "System.IntPtr", 6, 0, declaringTypes),
                        createParameterInfo("pExcepInfo", "System.IntPtr", 7, 0, declaringTypes),
                        createParameterInfo("puArgErr", "System.IntPtr", 8, 0, declaringTypes)
                },
                declaringTypes,
                0,
                0,
                3);
        return md;
      }
      return null;
    }
  }
}
