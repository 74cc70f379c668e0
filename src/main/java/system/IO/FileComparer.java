/*
 * Orders java.io.File objects by their bare file name, not their path, and carries a runtime type
 * description for itself. compare hands both names to StringStaticWrapper.CompareTo. _GetType
 * resolves the class once into a static field and gives the single FileComparerAttrib instance
 * only to exact FileComparer objects. That nested class registers compare, equals and a
 * no-argument constructor through the TypeInfo add methods, under the type name
 * System.IO.FileComparer in corlib.
 */
package system.IO;

import clr.System.StringStaticWrapper;
import clr.compiler.Compare;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.TypeInfo;

import java.util.Comparator;

import system.Reflection.ParameterInfo;
import system.Type;

public class FileComparer
  extends system.Object
  implements Cloneable, Comparator, ITypeableImplementable {
  private static Class thisClass;
  public static final long serialVersionUID = 13303790;
  public static final long versionSignature = 1355918497;

  /**
   * Both arguments must be java.io.File, or the cast throws ClassCastException, and a null
   * argument throws NullPointerException at getName. Files in different folders with the same
   * name, such as a/x.txt and b/x.txt, pass identical strings to CompareTo.
   */
  public final int compare(Object o1, Object o2) {
    return StringStaticWrapper.CompareTo(((java.io.File)o1).getName(),
                                         ((java.io.File)o2).getName());
  }

  public final boolean equals(Object obj) {
    return Compare.cmp(this, obj);
  }


  public FileComparer() {
  }

  public Type _GetType() throws ClassNotFoundException {
    // The class is looked up once and kept in the static field, so later calls skip Class.forName.
    if (this.thisClass == null) {
      this.thisClass = Class.forName("system.IO.FileComparer");
    }
    // Type info is only reported for this exact class, not for subclasses
    boolean t = this.thisClass == this.getClass();
    return (t)?FileComparerAttrib._INSTANCE:null;
  }

  public FileComparer(ITypeable o) {
    super(o);
  }

  public static class FileComparerAttrib extends TypeInfo
    implements Cloneable {

    /**
     * Created eagerly when the nested class initializes, and _GetType returns this one shared
     * description.
     */
    public final static FileComparerAttrib _INSTANCE =
          __CreateClass__0x00000000();
    public final static long serialVersionUID = 13303790;
    public final static long versionSignature = 1355918497;

    public FileComparerAttrib() {
    }

    /**
     * In each params array, slot 0 describes the return value, unnamed at position 0, and slots 1
     * onward describe the arguments in order. compare therefore gets three slots: Int32, then o1
     * and o2.
     */
    public void createMethodData() {
      String name = null, signature = null;
      ParameterInfo params[] = null;

      name = "compare";
      signature = null;
      params = new ParameterInfo[3];
      params[0] = this.createParameterInfo(null, "System.Int32", 0, (short)0);
      params[1] = this.createParameterInfo("o1", "System.Object", 1, (short)0);
      params[2] = this.createParameterInfo("o2", "System.Object", 2, (short)0);
      this.addMethodData(name, signature, 486, 0, null, null, params);

      name = "equals";
      signature = null;
      params = new ParameterInfo[2];
      params[0] = this.createParameterInfo(null, "System.Boolean", 0, (short)0);
      params[1] = this.createParameterInfo("obj", "System.Object", 1, (short)0);
      this.addMethodData(name, signature, 486, 0, null, null, params);

    }

    public void createConstructorData() {
      String name = null, signature = null;

      name = ".ctor";
      signature = null;
      // The constructor is registered under the name .ctor with a single empty slot, the same
      // layout as a method with no return value and no arguments.
      this.addConstructorData(name, 6278, 0, null, null, new ParameterInfo[1]);
    }

    public void createPropertyData() {

    }

    public void createEventData() {

    }

    public void createFieldData() {

    }

    public void createTypeData() {
      this.addTypeData("System.IO.FileComparer", "corlib", 1048576, null);
    }

    public FileComparerAttrib(ITypeable o) {
      super(o);
    }

    public static FileComparerAttrib __CreateClass__0x00000000() {
      return new FileComparerAttrib();
    }

  }

}
