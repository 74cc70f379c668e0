/*
 * Describes the mscorlib assembly to the runtime through its identity strings and numbers and its
 * assembly-level custom attributes. GetCustomAttribs tests a requested type against thirteen
 * attribute types, resolving each by name on first use and caching it in a static field. Each
 * match fills a fixed slot of a thirteen-element array with a new attribute instance, or with
 * boxed true in check mode. One shared Assembly wrapping an instance of this class is created when
 * the class is initialized.
 */
package unnamed;

import clr.compiler.ArraysOps;
import clr.compiler.Boxer;
import clr.compiler.ConvertedAssembly;

import system.CLSCompliantAttribute;
import system.ClrUInt8Array;
import system.Diagnostics.DebuggableAttribute;
import system.Reflection.Assembly;
import system.Reflection.AssemblyCompanyAttribute;
import system.Reflection.AssemblyCopyrightAttribute;
import system.Reflection.AssemblyDescriptionAttribute;
import system.Reflection.AssemblyProductAttribute;
import system.Reflection.AssemblyTitleAttribute;
import system.Reflection.AssemblyTrademarkAttribute;
import system.Resources.NeutralResourcesLanguageAttribute;
import system.Resources.SatelliteContractVersionAttribute;
import system.Runtime.CompilerServices.CompilationRelaxationsAttribute;
import system.Runtime.CompilerServices.RuntimeCompatibilityAttribute;
import system.Runtime.InteropServices.ComVisibleAttribute;
import system.Type;

import vmw.corlib_impl.PrivateTag_I$;

public class mscorlibAttrib extends ConvertedAssembly
  implements Cloneable
{
  /**
   * Each starts null and is filled on the first GetCustomAttribs call, after which the name lookup
   * is skipped.
   */
  private static Type assemblyProductAttributeType;
  private static Type assemblyCopyrightAttributeType;
  private static Type clsCompliantAttributeType;
  private static Type assemblyDescriptionAttributeType;
  private static Type assemblyCompanyAttributeType;
  private static Type neutralResourcesLanguageAttributeType;
  private static Type comVisibleAttributeType;
  private static Type assemblyTrademarkAttributeType;
  private static Type debuggableAttributeType;
  private static Type compilationRelaxationsAttributeType;
  private static Type runtimeCompatibilityAttributeType;
  private static Type satelliteContractVersionAttributeType;
  private static Type assemblyTitleAttributeType;

  /**
   * For example, asking for AssemblyTitleAttribute with checkOnly false returns an array whose
   * only non-null entry is slot 12, while a type that all thirteen derive from, such as
   * System.Attribute, fills every slot.
   */
  public Object[] GetCustomAttribs(Type type, boolean checkOnly)
  {
    // Slot positions are fixed per attribute rather than packed, so unmatched slots stay null and
    // callers must skip them.
    Object[] attributes = new Object[13];
    // IsAssignableFrom matches when the requested type is this attribute type or one of its bases;
    // type is dereferenced here, so a null type throws at this first check.
    if (type.IsAssignableFrom(assemblyProductAttributeType == null ? (assemblyProductAttributeType = Type.GetType("System.Reflection.AssemblyProductAttribute", true)) : assemblyProductAttributeType))
      if (!checkOnly)
        attributes[0] = new AssemblyProductAttribute("MONO CLI");
      else if (type != null)
        attributes[0] = Boxer.Box(true);
    // From this branch on, check mode still writes into slot 0 rather than the branch's own slot,
    // so in that mode slot 0 alone reports whether any attribute matched.
    if (type.IsAssignableFrom(assemblyCopyrightAttributeType == null ? (assemblyCopyrightAttributeType = Type.GetType("System.Reflection.AssemblyCopyrightAttribute", true)) : assemblyCopyrightAttributeType))
      if (!checkOnly)
        attributes[1] = new AssemblyCopyrightAttribute("Copyright 2014, Example Vendor, Inc.");
      else if (type != null)
        attributes[0] = Boxer.Box(true);
    if (type.IsAssignableFrom(clsCompliantAttributeType == null ? (clsCompliantAttributeType = Type.GetType("System.CLSCompliantAttribute", true)) : clsCompliantAttributeType))
      if (!checkOnly)
        attributes[2] = new CLSCompliantAttribute(false);
      else if (type != null)
        attributes[0] = Boxer.Box(true);
    if (type.IsAssignableFrom(assemblyDescriptionAttributeType == null ? (assemblyDescriptionAttributeType = Type.GetType("System.Reflection.AssemblyDescriptionAttribute", true)) : assemblyDescriptionAttributeType))
      if (!checkOnly)
        attributes[3] = new AssemblyDescriptionAttribute("System.Security.dll");
      else if (type != null)
        attributes[0] = Boxer.Box(true);
    if (type.IsAssignableFrom(assemblyCompanyAttributeType == null ? (assemblyCompanyAttributeType = Type.GetType("System.Reflection.AssemblyCompanyAttribute", true)) : assemblyCompanyAttributeType))
      if (!checkOnly)
        attributes[4] = new AssemblyCompanyAttribute("Example Vendor, Inc.");
      else if (type != null)
        attributes[0] = Boxer.Box(true);
    if (type.IsAssignableFrom(neutralResourcesLanguageAttributeType == null ? (neutralResourcesLanguageAttributeType = Type.GetType("System.Resources.NeutralResourcesLanguageAttribute", true)) : neutralResourcesLanguageAttributeType))
      if (!checkOnly)
        attributes[5] = new NeutralResourcesLanguageAttribute("en-US");
      else if (type != null)
        attributes[0] = Boxer.Box(true);
    if (type.IsAssignableFrom(comVisibleAttributeType == null ? (comVisibleAttributeType = Type.GetType("System.Runtime.InteropServices.ComVisibleAttribute", true)) : comVisibleAttributeType))
      if (!checkOnly)
        attributes[6] = new ComVisibleAttribute(true);
      else if (type != null)
        attributes[0] = Boxer.Box(true);
    if (type.IsAssignableFrom(assemblyTrademarkAttributeType == null ? (assemblyTrademarkAttributeType = Type.GetType("System.Reflection.AssemblyTrademarkAttribute", true)) : assemblyTrademarkAttributeType))
      if (!checkOnly)
        attributes[7] = new AssemblyTrademarkAttribute("");
      else if (type != null)
        attributes[0] = Boxer.Box(true);
    if (type.IsAssignableFrom(debuggableAttributeType == null ? (debuggableAttributeType = Type.GetType("System.Diagnostics.DebuggableAttribute", true)) : debuggableAttributeType))
      if (!checkOnly)
        attributes[8] = new DebuggableAttribute(2);
      else if (type != null)
        attributes[0] = Boxer.Box(true);
    if (type.IsAssignableFrom(compilationRelaxationsAttributeType == null ? (compilationRelaxationsAttributeType = Type.GetType("System.Runtime.CompilerServices.CompilationRelaxationsAttribute", true)) : compilationRelaxationsAttributeType))
      if (!checkOnly)
        attributes[9] = new CompilationRelaxationsAttribute(8, (PrivateTag_I$)null);
      else if (type != null)
        attributes[0] = Boxer.Box(true);
    if (type.IsAssignableFrom(runtimeCompatibilityAttributeType == null ? (runtimeCompatibilityAttributeType = Type.GetType("System.Runtime.CompilerServices.RuntimeCompatibilityAttribute", true)) : runtimeCompatibilityAttributeType))
      if (!checkOnly)
      {
        // The flag is set on the instance before it is stored, so callers receive it already
        // configured.
        RuntimeCompatibilityAttribute compatibilityAttribute = new RuntimeCompatibilityAttribute();
        compatibilityAttribute.set_WrapNonExceptionThrows(true);
        attributes[10] = compatibilityAttribute;
      }
      else if (type != null)
      {
        attributes[0] = Boxer.Box(true);
      }
    if (type.IsAssignableFrom(satelliteContractVersionAttributeType == null ? (satelliteContractVersionAttributeType = Type.GetType("System.Resources.SatelliteContractVersionAttribute", true)) : satelliteContractVersionAttributeType))
      if (!checkOnly)
        attributes[11] = new SatelliteContractVersionAttribute("2.0.0.0");
      else if (type != null)
        attributes[0] = Boxer.Box(true);
    if (type.IsAssignableFrom(assemblyTitleAttributeType == null ? (assemblyTitleAttributeType = Type.GetType("System.Reflection.AssemblyTitleAttribute", true)) : assemblyTitleAttributeType))
      if (!checkOnly)
        attributes[12] = new AssemblyTitleAttribute("System.Security.dll");
      else if (type != null)
        attributes[0] = Boxer.Box(true);
    // The same array shape is returned for every outcome, all null when nothing matched.
    return attributes;
  }

  public String GetSimpleName()
  {
    // Matches the assembly name under which Locale.__Attrib registers its type data.
    return "mscorlib";
  }

  public String[] GetRefAsmStr()
  {
    // Returned as written, with repeated names kept; a new array is built on each call.
    return new String[] { "rt", "icu4j_3_2", "PhantomUtils", "rt", "rt", "mscorlib", "mscorlib" };
  }

  public String GetVersionStr()
  {
    return "11.2.120.22446";
  }

  public String GetCultureStr()
  {
    return "";
  }

  public int GetHashAlgorithm()
  {
    return 32772;
  }

  public ClrUInt8Array GetPublicKey()
  {
    Object unused = null;
    // A new zero-length array is built on each call.
    return ArraysOps.CreateUInt8Array(0);
  }

  public mscorlibAttrib()
  {
  }

  /**
   * Built once during class initialization; the wrapped mscorlibAttrib is the only instance
   * created here.
   */
  public static final Assembly _INSTANCE = new Assembly(new mscorlibAttrib());
}
