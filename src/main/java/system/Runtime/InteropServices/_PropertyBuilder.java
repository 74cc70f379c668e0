/*
 * Describes a four-method interface for the runtime's reflection layer by pairing a Java interface
 * with a nested TypeInfo subclass that produces its metadata on request. createTypeData registers
 * the CLR name, assembly and attribute method. GetNonPrivateMethodsNames and createMethodData then
 * expose the four methods as descriptors built per name. typeCustomAttribs resolves attribute
 * types lazily through static cache fields. Each Java method's parameters follow the order of its
 * descriptor's parameters.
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

public interface _PropertyBuilder extends ITypeable {


  /**
   * The order riid, rgszNames, cNames, lcid, rgDispId holds; UInt32 and IntPtr values are carried
   * as int.
   */
  public void GetIDsOfNames(Guid param0, int param1, int param2, int param3, int param4);

  public void GetTypeInfo(int param0, int param1, int param2);

  /**
   * pcTInfo alone is a ClrUInt32 object rather than an int, and its descriptor is the only one
   * flagged 32768 | 2.
   */
  public void GetTypeInfoCount(ClrUInt32 param0);

  /**
   * wFlags is System.Int16, hence the short at param3; param1 carries riid as a Guid.
   */
  public void Invoke(int param0, Guid param1, int param2, short param3, int param4, int param5, int param6, int param7);


  public class __Attrib extends TypeInfo implements Cloneable {

    /**
     * Single instance, created at class load.
     */
    public static final _PropertyBuilder.__Attrib _INSTANCE = new _PropertyBuilder.__Attrib();
    public static final long versionSignature = 1355918497L;

    /**
     * Null until typeCustomAttribs first needs the matching Type; kept afterwards so each name is
     * resolved only while its field is empty.
     */
    private static Type comVisibleAttributeType;
    private static Type typeLibImportClassAttributeType;
    private static Type propertyBuilderType;
    private static Type interfaceTypeAttributeType;
    private static Type guidAttributeType;
    private static Type clsCompliantAttributeType;

    /**
     * Fills a slot of the five-element result only when the requested type IsAssignableFrom that
     * attribute's type; other slots stay null. The slot order here is ComVisible,
     * TypeLibImportClass, InterfaceType, Guid, CLSCompliant. With create false, passing exactly
     * CLSCompliantAttribute's type yields only slot 4, holding new CLSCompliantAttribute(false).
     * With create true the branches store Boxer.Box(true) instead of attribute objects.
     */
    public Object[] typeCustomAttribs(Type type, boolean create) {
      Object[] attribs = new Object[5];
      if (type.IsAssignableFrom((comVisibleAttributeType == null) ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType)) {
        if (!create) {
          attribs[0] = new ComVisibleAttribute(true);
        } else if (type != null) {
          attribs[0] = Boxer.Box(true);
        }
      }
      if (type.IsAssignableFrom((typeLibImportClassAttributeType == null) ? (typeLibImportClassAttributeType = Type.GetType("System.Runtime.InteropServices.TypeLibImportClassAttribute", true)) : typeLibImportClassAttributeType)) {
        if (!create) {
          // The constructor argument is the System.Reflection.Emit.PropertyBuilder type, resolved
          // once and cached in propertyBuilderType.
          attribs[1] = new TypeLibImportClassAttribute((propertyBuilderType == null) ? (propertyBuilderType = Type.GetType("System.Reflection.Emit.PropertyBuilder", true)) : propertyBuilderType);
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
          attribs[3] = new GuidAttribute("15F9A479-9397-3A63-ACBD-F51977FB0F02");
        } else if (type != null) {
          attribs[0] = Boxer.Box(true);
        }
      }
      if (type.IsAssignableFrom((clsCompliantAttributeType == null) ? (clsCompliantAttributeType = Type.GetType("System.CLSCompliantAttribute", true)) : clsCompliantAttributeType)) {
        if (!create) {
          attribs[4] = new CLSCompliantAttribute(false);
        } else if (type != null) {
          attribs[0] = Boxer.Box(true);
        }
      }
      return attribs;
    }

    /**
     * The string "typeCustomAttribs" names the attribute method above, so renaming it needs the
     * same change here.
     */
    @Override
    public void createTypeData() {
      addTypeData("System.Runtime.InteropServices._PropertyBuilder", "mscorlib", 161, "typeCustomAttribs", null, null);
    }

    /**
     * These mixed-case names never equal the lower-case literals createMethodData tests with
     * equals, so only lower-case input reaches a descriptor.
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
     * Builds a one-element descriptor array for a recognised lower-case name, null otherwise.
     * Parameter arrays keep index 0 null, with each parameter at the index given as
     * createParameterInfo's third argument, so GetTypeInfo's three sit at 1 to 3. The final
     * CreateMethodData argument matches the name's position in GetNonPrivateMethodsNames, 0
     * through 3.
     */
    @Override
    protected MethodData[] createMethodData(String methodName) {
      if (methodName.equals("getidsofnames")) {
        MethodData[] md = new MethodData[1];
        // Null here and shared by the parameter descriptors and the method descriptor alike.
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
      // Eight parameters at indexes 1 to 8, and position 3 in the names list.
      if (methodName.equals("invoke")) {
        MethodData[] md = new MethodData[1];
        GenericParameterType[] declaringTypes = null;
        md[0] = TypeInfo.CreateMethodData(
                "Invoke",
                "Invoke",
                1478,
                0,
                null,
                null,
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
