/*
 * Computes a 16-byte identifier for a Java class by hashing a canonical description of its shape.
 * computeGuid streams the class name, masked class modifiers, sorted interface names, sorted
 * fields, a fixed static-initializer entry, sorted non-private constructors and sorted non-private
 * methods through a DataOutputStream into a SHA MessageDigest, and keeps the first 16 digest
 * bytes. The nested comparators and MethodSignature make the order of each group independent of
 * the order reflection returns members in. The getSignature overloads build the JVM-style
 * descriptors that are hashed. Every class also carries an __Attrib type description, a _GetType
 * lookup and a writeObject hook.
 */
package clr.runtime;

import clr.compiler.ArraysOps;
import clr.compiler.ITypeable;
import clr.compiler.ITypeableImplementable;
import clr.compiler.MethodData;
import clr.compiler.TypeInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

import system.ClrUInt8Array;
import system.GenericParameterType;
import system.Reflection.ParameterInfo;
import system.Runtime.Serialization.FormatterServices;
import system.Type;
import vmw.common.TypeUtils;

/**
 * Only the static computeGuid does real work; instances hold no state of their own, and both
 * constructors just hand off to system.Object.
 */
public class SerialUIDMaker extends system.Object implements Cloneable, ITypeableImplementable, Serializable
{
  /**
   * Pairs a reflected constructor or method with its descriptor string, computed once at
   * construction so sorting never rebuilds it; the same class also serves as the comparator for
   * its own arrays.
   */
  private static class MethodSignature extends system.Object implements Cloneable, ITypeableImplementable, Comparator
  {
    /**
     * Lazily filled cache of this class's Class object, shared by _GetType and writeObject so
     * Class.forName runs at most once once it is set.
     */
    private static Class thisClass;
    public Member member = null;
    public String signature = null;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType ()
      throws ClassNotFoundException
    {
      // Returns the shared __Attrib description only when the runtime class is exactly
      // MethodSignature; for any subclass the identity check fails and null is returned.
      return (((thisClass == null ? (thisClass = Class.forName ("clr.runtime.SerialUIDMaker$MethodSignature")) : thisClass) != this.getClass ()) ? null : __Attrib._INSTANCE);
    }

    /**
     * Drops private members and returns the rest wrapped and sorted; an empty input or one with
     * only private members yields a zero-length array, never null.
     */
    public static MethodSignature[] removePrivateAndSort (Member[] m)
    {
      MethodSignature[] cm = null;
      int index, numNonPrivate = 0;
      for (index = 0; index < m.length; index++)
      {
        if (!Modifier.isPrivate (m[index].getModifiers ()))
        {
          ++numNonPrivate;
        }
      }
      // Counting first lets the result be allocated at its exact size, so the second pass fills
      // every slot and no null entries reach the sort.
      cm = new MethodSignature [numNonPrivate];
      int cmi = 0;
      for (index = 0; index < m.length; index++)
      {
        if (!Modifier.isPrivate (m[index].getModifiers ()))
        {
          cm[cmi] = new MethodSignature (m[index]);
          ++cmi;
        }
      }
      // The sort borrows cm[0] as its comparator, so it has to be skipped when the array is empty
      // or the index would be out of range.
      if (cmi > 0)
      {
        // Because compare decides its mode from the comparator instance's own member, the whole
        // array is ordered by the rule that cm[0] selects.
        Arrays.sort (cm, cm[0]);
      }
      return cm;
    }

    private MethodSignature (Member m)
    {
      this.member = m;
      // Any Member that is not a Method is cast to Constructor, so a Field passed here would throw
      // ClassCastException.
      signature = (m instanceof Method
                   ? getSignature ((Method) m)
                   : getSignature ((Constructor) m));
    }

    /**
     * Leaves member and signature null; compare and isConstructor would throw NullPointerException
     * on an instance built this way.
     */
    public MethodSignature (ITypeable typeable)
    {
      super (typeable);
    }

    /**
     * Orders by descriptor alone in constructor mode, otherwise by member name and then by
     * descriptor, so overloads sit together in parameter order.
     */
    public int compare (Object o1, Object o2)
    {
      int result = 0;
      // Identical references compare equal without touching their fields.
      if (o1 == o2)
      {
        return 0;
      }
      MethodSignature c1 = (MethodSignature) o1;
      MethodSignature c2 = (MethodSignature) o2;
      // The mode comes from this comparator's member, not from o1 or o2.
      if (isConstructor ())
      {
        result = c1.signature.compareTo (c2.signature);
      }
      else
      {
        // For example foo with descriptor (I)V and foo with (J)V have equal names, so the
        // descriptors decide and "(I)V" sorts first.
        result = c1.member.getName ().compareTo (c2.member.getName ());
        if (result == 0)
        {
          result = c1.signature.compareTo (c2.signature);
        }
      }
      return result;
    }

    /**
     * True only when the wrapped member's reflected name is exactly "<init>".
     */
    private final boolean isConstructor ()
    {
      return member.getName ().equals ("<init>");
    }

    /**
     * Writes the default field data, then signals FormatterServices that serialization of this
     * object is finished, passing the class resolved through the shared cache.
     */
    private void writeObject (ObjectOutputStream stream)
      throws IOException, ClassNotFoundException
    {
      stream.defaultWriteObject ();
      FormatterServices.EndSerializationEvent (this, stream, thisClass == null ? (thisClass = Class.forName ("clr.runtime.SerialUIDMaker$MethodSignature")) : thisClass);
      return;
    }

    /**
     * Describes MethodSignature to the inherited TypeInfo machinery; the single shared instance is
     * handed out by _GetType.
     */
    public static class __Attrib extends TypeInfo implements Cloneable
    {
      public final static __Attrib _INSTANCE = new __Attrib();

      public final static long versionSignature = 1355918497L;

      public void createTypeData ()
      {
        // Registers the nested type's dotted-plus name, its enclosing type and its Comparator
        // interface, followed by System.Object as base type.
        addTypeData ("clr.runtime.SerialUIDMaker+MethodSignature", "mscorlib", 1048579, null, "clr.runtime.SerialUIDMaker", null);
        addBaseType ("System.Object");
        addInterfaces (new String[] {"java.util.Comparator"});
        return;
      }

      public void createConstructorData ()
      {
        // In the method entries slot 0 holds the return value; a constructor has none, so that
        // slot is null and the parameter m follows at position 1.
        addConstructorData (".ctor", 6273, 0, null, null, new ParameterInfo[]{null,
                            createParameterInfo ("m", "java.lang.reflect.Member", 1, 0, null)}, null);
      }

      public void createFieldData ()
      {
        addFieldData ("member", "member", "java.lang.reflect.Member", 3, null);
        addFieldData ("signature", "signature", "System.String", 3, null);
      }

      protected String[] GetPrivateMethodsNames ()
      {
        return (new String[] {
                  "isConstructor"});
      }

      protected String[] GetNonPrivateMethodsNames ()
      {
        return (new String[] {
                  "removePrivateAndSort",
                  "compare"});
      }

      /**
       * Matches lower-case keys such as "isconstructor", so a mixed-case name falls through to
       * null; the returned MethodData still carries the original spelling.
       */
      protected MethodData[] createMethodData (String name)
      {
        if (name.equals ("compare"))
        {
          MethodData[] methods = new MethodData[1];
          GenericParameterType[] types = null;
          methods[0] = TypeInfo.CreateMethodData ("compare", "compare", 486, 0, null, null, "", new ParameterInfo[]{
                         createParameterInfo (null, "System.Int32", 0, 0, types),
                         createParameterInfo ("o1", "System.Object", 1, 0, types),
                         createParameterInfo ("o2", "System.Object", 2, 0, types)}, types, 0, 0, 1);
          return methods;
        }
        else
          if (name.equals ("isconstructor"))
          {
            MethodData[] methods = new MethodData[1];
            GenericParameterType[] types = null;
            methods[0] = TypeInfo.CreateMethodData ("isConstructor", "isConstructor", 129, 0, null, null, "", new ParameterInfo[]{
                           createParameterInfo (null, "System.Boolean", 0, 0, types)}, types, 0, 0, 2);
            return methods;
          }
          else
            if (name.equals ("removeprivateandsort"))
            {
              MethodData[] methods = new MethodData[1];
              GenericParameterType[] types = null;
              methods[0] = TypeInfo.CreateMethodData ("removePrivateAndSort", "removePrivateAndSort", 147, 0, null, null, "", new ParameterInfo[]{
                             createParameterInfo (null, "clr.runtime.SerialUIDMaker+MethodSignature[]", 0, 0, types),
                             createParameterInfo ("m", "java.lang.reflect.Member[]", 1, 0, types)}, types, 0, 0, 0);
              return methods;
            }
            else
              return null;
      }
    }
  }


  /**
   * Stateless comparator that orders Class objects by getName, used to sort interfaces before
   * hashing.
   */
  private static class CompareClassByName extends system.Object implements Cloneable, ITypeableImplementable, Comparator
  {
    private static Class thisClass;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType ()
      throws ClassNotFoundException
    {
      return (((thisClass == null ? (thisClass = Class.forName ("clr.runtime.SerialUIDMaker$CompareClassByName")) : thisClass) != this.getClass ()) ? null : __Attrib._INSTANCE);
    }

    public CompareClassByName ()
    {
    }

    public CompareClassByName (ITypeable typeable)
    {
      super (typeable);
    }

    /**
     * Both arguments must be Class instances or the casts throw; for example java.io.Serializable
     * sorts before java.lang.Cloneable because "java.io" < "java.lang".
     */
    public int compare (Object o1, Object o2)
    {
      String c1 = null, c2 = null;
      c1 = ((Class) o1).getName ();
      c2 = ((Class) o2).getName ();
      return c1.compareTo (c2);
    }

    private void writeObject (ObjectOutputStream stream)
      throws IOException, ClassNotFoundException
    {
      stream.defaultWriteObject ();
      FormatterServices.EndSerializationEvent (this, stream, thisClass == null ? (thisClass = Class.forName ("clr.runtime.SerialUIDMaker$CompareClassByName")) : thisClass);
      return;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
      public final static __Attrib _INSTANCE = new __Attrib();

      public final static long versionSignature = 1355918497L;

      public void createTypeData ()
      {
        addTypeData ("clr.runtime.SerialUIDMaker+CompareClassByName", "mscorlib", 1048579, null, "clr.runtime.SerialUIDMaker", null);
        addBaseType ("System.Object");
        addInterfaces (new String[] {"java.util.Comparator"});
        return;
      }

      public void createConstructorData ()
      {
        addConstructorData (".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
      }

      protected String[] GetNonPrivateMethodsNames ()
      {
        return (new String[] {
                  "compare"});
      }

      protected MethodData[] createMethodData (String name)
      {
        if (name.equals ("compare"))
        {
          MethodData[] methods = new MethodData[1];
          GenericParameterType[] types = null;
          methods[0] = TypeInfo.CreateMethodData ("compare", "compare", 486, 0, null, null, "", new ParameterInfo[]{
                         createParameterInfo (null, "System.Int32", 0, 0, types),
                         createParameterInfo ("o1", "System.Object", 1, 0, types),
                         createParameterInfo ("o2", "System.Object", 2, 0, types)}, types, 0, 0, 0);
          return methods;
        }
        else
          return null;
      }
    }
  }

  /**
   * Stateless comparator for reflected members: fields order by name, methods and constructors by
   * name followed by descriptor.
   */
  private static class CompareMemberByName extends system.Object implements Cloneable, ITypeableImplementable, Comparator
  {
    private static Class thisClass;

    public static final long serialVersionUID = 13303790L;
    public static final long versionSignature = 1355918497L;

    public Type _GetType ()
      throws ClassNotFoundException
    {
      return (((thisClass == null ? (thisClass = Class.forName ("clr.runtime.SerialUIDMaker$CompareMemberByName")) : thisClass) != this.getClass ()) ? null : __Attrib._INSTANCE);
    }

    public CompareMemberByName ()
    {
    }

    public CompareMemberByName (ITypeable typeable)
    {
      super (typeable);
    }

    /**
     * Both arguments are expected to be the same kind of member, because o2 is cast to the kind
     * detected on o1.
     */
    public int compare (Object o1, Object o2)
    {
      String s1 = null, s2 = null;
      s1 = ((Member) o1).getName ();
      s2 = ((Member) o2).getName ();
      Method m;
      Constructor c;
      // Appending the descriptor breaks ties between overloads, e.g. "run(I)V" versus "run(J)V".
      if ((m = (o1 instanceof Method ? (Method) o1 : null)) != null)
      {
        s1 += getSignature (m);
        s2 += getSignature ((Method) o2);
      }
      else if ((c = (o1 instanceof Constructor ? (Constructor) o1 : null)) != null)
      {
        s1 += getSignature (c);
        s2 += getSignature ((Constructor) o2);
      }
      // A Field is neither Method nor Constructor, so only the bare names are compared.
      return s1.compareTo (s2);
    }

    private void writeObject (ObjectOutputStream stream)
      throws IOException, ClassNotFoundException
    {
      stream.defaultWriteObject ();
      FormatterServices.EndSerializationEvent (this, stream, thisClass == null ? (thisClass = Class.forName ("clr.runtime.SerialUIDMaker$CompareMemberByName")) : thisClass);
      return;
    }

    public static class __Attrib extends TypeInfo implements Cloneable
    {
      public final static __Attrib _INSTANCE = new __Attrib();

      public final static long versionSignature = 1355918497L;

      public void createTypeData ()
      {
        addTypeData ("clr.runtime.SerialUIDMaker+CompareMemberByName", "mscorlib", 1048579, null, "clr.runtime.SerialUIDMaker", null);
        addBaseType ("System.Object");
        addInterfaces (new String[] {"java.util.Comparator"});
        return;
      }

      public void createConstructorData ()
      {
        addConstructorData (".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
      }

      protected String[] GetNonPrivateMethodsNames ()
      {
        return (new String[] {
                  "compare"});
      }

      protected MethodData[] createMethodData (String name)
      {
        if (name.equals ("compare"))
        {
          MethodData[] methods = new MethodData[1];
          GenericParameterType[] types = null;
          methods[0] = TypeInfo.CreateMethodData ("compare", "compare", 486, 0, null, null, "", new ParameterInfo[]{
                         createParameterInfo (null, "System.Int32", 0, 0, types),
                         createParameterInfo ("o1", "System.Object", 1, 0, types),
                         createParameterInfo ("o2", "System.Object", 2, 0, types)}, types, 0, 0, 0);
          return methods;
        }
        else
          return null;
      }
    }
  }

  /**
   * Cache of SerialUIDMaker's own Class object, filled on first use by _GetType or writeObject.
   */
  private static Class thisClass;
  /**
   * The comparators keep no state, so one shared instance of each serves every computeGuid call.
   */
  private static Comparator compareClassByName =
    new CompareClassByName();
  private static Comparator compareMemberByName =
    new CompareMemberByName();

  /**
   * Scans the reflected declared methods for one named "<clinit>"; returns false when the array is
   * null.
   */
  private static boolean hasStaticInitializer (Class cl)
  {
    Method[] methods = null;
    int index = 0;
    methods = cl.getDeclaredMethods ();
    // Guards against a null array before the loop reads its length.
    if (methods == null)
    {
      return false;
    }
    for (index = 0; index < methods.length; index++)
    {
      if (methods[index].getName ().equals ("<clinit>"))
      {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the reflection result unchanged; it is passed straight to removePrivateAndSort.
   */
  private static Constructor[] getDeclaredConstructors (Class cl)
  {
    return cl.getDeclaredConstructors ();
  }

  /**
   * Returns the declared methods without the first entry named "<init>", if one exists; a null or
   * empty array, or one with no such entry, is returned as is.
   */
  private static Method[] getDeclaredMethods (Class cl)
  {
    int index = 0;
    Method[] methods = cl.getDeclaredMethods ();
    if (methods == null || methods.length <= 0)
    {
      return methods;
    }
    for (index = 0; index < methods.length; index++)
    {
      if (methods[index].getName ().equals ("<init>"))
      {
        // Builds a copy one shorter that skips the match: with three methods and a match at index
        // 1, res[0] gets methods[0] and res[1] gets methods[2].
        Method[] res = new Method [methods.length - 1];
        if (index > 0)
        {
          System.arraycopy (methods, 0, res, 0, index);
          System.arraycopy (methods, index + 1, res, index, methods.length - index - 1);
        }
        else // Remove the first element by shifting all left.
        {
          System.arraycopy (methods, 1, res, 0, methods.length - 1);
        }
        return res;
      }
    }
    return methods;
  }

  /**
   * Returns interface names in the order getInterfaces reports them, without sorting.
   */
  private static String[] getInterfacesNames (Class cl)
  {
    Class[] interfaces = null;
    String[] res = null;
    int index = 0;
    interfaces = cl.getInterfaces ();
    res = new String [interfaces.length];
    for (index = 0; index < interfaces.length; index++)
    {
      res[index] = interfaces[index].getName ();
    }
    return res;
  }

  /**
   * Hashes the class description described above and returns a 16-element byte array; if an
   * IOException occurs the method still returns the array allocated before the try.
   */
  public static ClrUInt8Array computeGuid (Class cl)
  {
    Field[] field = null;
    Method[] method = null;
    Class[] interfaces = null;
    MethodSignature[] constructors = null;
    MethodSignature[] methods = null;
    String mname = null;
    String desc = null;
    byte[] hasharray;
    ClrUInt8Array answer;
    ByteArrayOutputStream devnull = null;
    DataOutputStream data;
    DigestOutputStream mdo;
    MessageDigest md;
    int index = 0;
    int classaccess;
    NoSuchAlgorithmException complain = null;

    // The stream only gives the DigestOutputStream a place to forward bytes; its contents are
    // never read, only the digest is used.
    devnull = new ByteArrayOutputStream (512);
    // Allocated before the try so the return value is non-null even when writing fails.
    answer = ArraysOps.CreateUInt8Array(16);
    try
    {
      // SHA yields a 20-byte digest, more than the 16 bytes kept below.
      md = MessageDigest.getInstance ("SHA");
      mdo = new DigestOutputStream (devnull, md);
      data = new DataOutputStream (mdo);
      // Each field goes through writeUTF or writeInt, so the digest sees a length-prefixed,
      // fixed-layout byte stream rather than loose text.
      data.writeUTF (cl.getName ());
      classaccess = cl.getModifiers ();
      // Only public, final, interface and abstract bits take part, so other modifier changes leave
      // the identifier unchanged.
      classaccess &= (Modifier.PUBLIC | Modifier.FINAL
                      | Modifier.INTERFACE | Modifier.ABSTRACT);
      method = cl.getDeclaredMethods ();
      // For an interface the abstract bit is recomputed: it is kept only when the interface
      // declares at least one method, so an empty marker interface hashes without it.
      if ((classaccess & Modifier.INTERFACE) != 0)
      {
        classaccess &= ~Modifier.ABSTRACT;
        if (method.length > 0)
        {
          classaccess |= Modifier.ABSTRACT;
        }
      }
      data.writeInt (classaccess);
      // Array classes skip the interface list entirely.
      if (!cl.isArray())
      {
        interfaces = cl.getInterfaces ();
        // Sorting by name makes the hash independent of the declaration order of implemented
        // interfaces.
        Arrays.sort (interfaces, compareClassByName);
        for (index = 0; index < interfaces.length; index++)
        {
          data.writeUTF (interfaces[index].getName ());
        }
      }
      field = cl.getDeclaredFields ();
      Arrays.sort (field, compareMemberByName);
      for (index = 0; index < field.length; index++)
      {
        int mods = field[index].getModifiers ();
        // A field is left out when it is private and also static or transient; for example a
        // private static counter is skipped while a private instance field is hashed.
        if (Modifier.isPrivate (mods)
            && (Modifier.isTransient (mods) || Modifier.isStatic (mods)))
        {
          continue;
        }
        data.writeUTF (field[index].getName ());
        data.writeInt (mods);
        // Field type descriptors keep slashes, e.g. "Ljava/lang/String;", unlike the method
        // descriptors below.
        data.writeUTF (getSignature (field[index].getType ()));
      }
      {
        // A fixed static-initializer entry is written for every class, regardless of what the
        // class declares.
        data.writeUTF ("<clinit>");
        data.writeInt (Modifier.STATIC);
        data.writeUTF ("()V");
      }
      // Constructors are hashed under the name "<init>" rather than their reflected name, with
      // modifiers and descriptor.
      constructors = MethodSignature.removePrivateAndSort (getDeclaredConstructors (cl));
      for (index = 0; index < constructors.length; index++)
      {
        MethodSignature c = constructors[index];
        mname = "<init>";
        desc = c.signature;
        // Slashes become dots, so a constructor taking a String is hashed as
        // "(Ljava.lang.String;)V".
        desc = desc.replace ('/', '.');
        data.writeUTF (mname);
        data.writeInt (c.member.getModifiers ());
        data.writeUTF (desc);
      }
      // Methods follow the same private filter and name-then-descriptor order as constructors,
      // with their descriptors converted to dotted form.
      methods = MethodSignature.removePrivateAndSort (getDeclaredMethods (cl));
      for (index = 0; index < methods.length; index++)
      {
        MethodSignature m = methods[index];
        desc = m.signature;
        desc = desc.replace ('/', '.');
        data.writeUTF (m.member.getName ());
        data.writeInt (m.member.getModifiers ());
        data.writeUTF (desc);
      }
      // Flushes buffered output so every byte has reached the digest before it is finalized.
      data.flush ();
      hasharray = md.digest ();
      // Keeps at most 16 bytes: with a 20-byte SHA digest only the first 16 are copied, and a
      // shorter digest would leave the tail of answer untouched.
      int length = Math.min (16, hasharray.length);
      // The copy goes into the signed-byte array that TypeUtils.ToSByteArray returns for answer.
      System.arraycopy (hasharray, 0, TypeUtils.ToSByteArray(answer), 0, length);
    }
    catch (IOException e)
    {
    }
    catch (NoSuchAlgorithmException e)
    {
      complain = e;
      // A missing SHA algorithm is reported as an unchecked SecurityException carrying the
      // original message.
      throw new SecurityException (complain.getMessage ());
    }
    return answer;
  }

  /**
   * Builds a JVM-style type descriptor: one "[" per array dimension, a single letter per
   * primitive, or L plus the slashed class name plus ";" for reference types.
   */
  private static String getSignature (Class clazz)
  {
    String type = null;
    if (clazz.isArray ())
    {
      Class cl = clazz;
      int dimensions = 0;
      // Strips one array level per pass, so int[][] gives dimensions 2 and component int,
      // producing "[[I".
      while (cl.isArray ())
      {
        dimensions++;
        cl = cl.getComponentType ();
      }
      StringBuffer sb = new StringBuffer ();
      for (int index = 0; index < dimensions; index++)
      {
        sb.append ("[");
      }
      sb.append (getSignature (cl));
      type = sb.toString ();
    }
    else if (clazz.isPrimitive ())
    {
      // Covers all nine primitive classes including void; a primitive not matched here would leave
      // type null.
      if (clazz == Integer.TYPE)
        type = "I";
      else if (clazz == Byte.TYPE)
        type = "B";
      else if (clazz == Long.TYPE)
        type = "J";
      else if (clazz == Float.TYPE)
        type = "F";
      else if (clazz == Double.TYPE)
        type = "D";
      else if (clazz == Short.TYPE)
        type = "S";
      else if (clazz == Character.TYPE)
        type = "C";
      else if (clazz == Boolean.TYPE)
        type = "Z";
      else if (clazz == Void.TYPE)
        type = "V";
    }
    else
    {
      // Dots become slashes, e.g. java.lang.String becomes "Ljava/lang/String;"; nested classes
      // keep their "$" name.
      type = "L" + clazz.getName ().replace ('.', '/') + ";";
    }
    return type;
  }

  /**
   * Concatenates parameter descriptors inside parentheses and appends the return descriptor, e.g.
   * int m(String, long) gives "(Ljava/lang/String;J)I".
   */
  private static String getSignature (Method meth)
  {
    StringBuffer sb = new StringBuffer ();
    sb.append ("(");
    Class[] paramz = meth.getParameterTypes ();
    for (int index = 0; index < paramz.length; index++)
    {
      sb.append (getSignature (paramz[index]));
    }
    sb.append (")");
    sb.append (getSignature (meth.getReturnType ()));
    return sb.toString ();
  }

  /**
   * Constructors have no return type, so the descriptor always ends in "V", e.g. a constructor
   * taking int gives "(I)V".
   */
  private static String getSignature (Constructor cons)
  {
    StringBuffer sb = new StringBuffer ();
    sb.append ("(");
    Class[] paramz = cons.getParameterTypes ();
    for (int index = 0; index < paramz.length; index++)
    {
      sb.append (getSignature (paramz[index]));
    }
    sb.append (")V");
    return sb.toString ();
  }

  public static final long serialVersionUID = 13303790L;
  public static final long versionSignature = 1355918497L;

  /**
   * Default serialization followed by the end-of-serialization notice, using the same lazy class
   * cache as _GetType.
   */
  private void writeObject (ObjectOutputStream stream)
    throws IOException, ClassNotFoundException
  {
    stream.defaultWriteObject ();
    FormatterServices.EndSerializationEvent (this, stream, thisClass == null ? (thisClass = Class.forName ("clr.runtime.SerialUIDMaker")) : thisClass);
    return;
  }

  public SerialUIDMaker ()
  {
  }

  public SerialUIDMaker (ITypeable typeable)
  {
    super (typeable);
  }

  /**
   * Hands out the shared __Attrib only for an exact SerialUIDMaker instance; subclasses get null.
   */
  public Type _GetType ()
    throws ClassNotFoundException
  {
    return (((thisClass == null ? (thisClass = Class.forName ("clr.runtime.SerialUIDMaker")) : thisClass) != this.getClass ()) ? null : __Attrib._INSTANCE);
  }

  public static class __Attrib extends TypeInfo implements Cloneable
  {
    public final static __Attrib _INSTANCE = new __Attrib();

    public final static long versionSignature = 1355918497L;

    public void createTypeData ()
    {
      // Lists the three nested types by their plus-separated names alongside the outer type's own
      // entry.
      addTypeData ("clr.runtime.SerialUIDMaker", "mscorlib", 1056769, null, null, new String[] {
                     "clr.runtime.SerialUIDMaker+CompareClassByName",
                     "clr.runtime.SerialUIDMaker+CompareMemberByName",
                     "clr.runtime.SerialUIDMaker+MethodSignature"});
      addBaseType ("System.Object");
      return;
    }

    public void createConstructorData ()
    {
      addConstructorData (".ctor", 6278, 0, null, null, new ParameterInfo[]{null}, null);
    }

    public void createFieldData ()
    {
      // Registers the two static comparator fields by name and type.
      addFieldData ("compareClassByName", "compareClassByName", "java.util.Comparator", 17, null);
      addFieldData ("compareMemberByName", "compareMemberByName", "java.util.Comparator", 17, null);
    }

    protected String[] GetPrivateMethodsNames ()
    {
      // Names every private helper, including all three getSignature overloads under one entry.
      return (new String[] {
                "hasStaticInitializer",
                "getDeclaredConstructors",
                "getDeclaredMethods",
                "getInterfacesNames",
                "getSignature"});
    }

    protected String[] GetNonPrivateMethodsNames ()
    {
      return (new String[] {
                "computeGuid"});
    }

    protected MethodData[] createMethodData (String name)
    {
      // Keys arrive in lower case, so each branch compares against the lower-cased method name and
      // returns null for anything unknown.
      if (name.equals ("computeguid"))
      {
        MethodData[] methods = new MethodData[1];
        GenericParameterType[] types = null;
        methods[0] = TypeInfo.CreateMethodData ("computeGuid", "computeGuid", 150, 0, null, null, "", new ParameterInfo[]{
                       createParameterInfo (null, "System.Byte[]", 0, 0, types),
                       createParameterInfo ("cl", "java.lang.Class", 1, 0, types)}, types, 0, 0, 4);
        return methods;
      }
      else
        if (name.equals ("getdeclaredconstructors"))
        {
          MethodData[] methods = new MethodData[1];
          GenericParameterType[] types = null;
          methods[0] = TypeInfo.CreateMethodData ("getDeclaredConstructors", "getDeclaredConstructors", 145, 0, null, null, "", new ParameterInfo[]{
                         createParameterInfo (null, "java.lang.reflect.Constructor[]", 0, 0, types),
                         createParameterInfo ("cl", "java.lang.Class", 1, 0, types)}, types, 0, 0, 1);
          return methods;
        }
        else
          if (name.equals ("getdeclaredmethods"))
          {
            MethodData[] methods = new MethodData[1];
            GenericParameterType[] types = null;
            methods[0] = TypeInfo.CreateMethodData ("getDeclaredMethods", "getDeclaredMethods", 145, 0, null, null, "", new ParameterInfo[]{
                           createParameterInfo (null, "java.lang.reflect.Method[]", 0, 0, types),
                           createParameterInfo ("cl", "java.lang.Class", 1, 0, types)}, types, 0, 0, 2);
            return methods;
          }
          else
            if (name.equals ("getinterfacesnames"))
            {
              MethodData[] methods = new MethodData[1];
              GenericParameterType[] types = null;
              methods[0] = TypeInfo.CreateMethodData ("getInterfacesNames", "getInterfacesNames", 145, 0, null, null, "", new ParameterInfo[]{
                             createParameterInfo (null, "System.String[]", 0, 0, types),
                             createParameterInfo ("cl", "java.lang.Class", 1, 0, types)}, types, 0, 0, 3);
              return methods;
            }
            else
              if (name.equals ("getsignature"))
              {
                // One lookup key yields all three getSignature overloads, in the order Class,
                // Method, Constructor.
                MethodData[] methods = new MethodData[3];
                GenericParameterType[] types = null;
                methods[0] = TypeInfo.CreateMethodData ("getSignature", "getSignature", 145, 0, null, null, "", new ParameterInfo[]{
                               createParameterInfo (null, "System.String", 0, 0, types),
                               createParameterInfo ("clazz", "java.lang.Class", 1, 0, types)}, types, 0, 0, 5);
                types = null;
                methods[1] = TypeInfo.CreateMethodData ("getSignature", "getSignature", 145, 0, null, null, "", new ParameterInfo[]{
                               createParameterInfo (null, "System.String", 0, 0, types),
                               createParameterInfo ("meth", "java.lang.reflect.Method", 1, 0, types)}, types, 0, 0, 6);
                types = null;
                methods[2] = TypeInfo.CreateMethodData ("getSignature", "getSignature", 145, 0, null, null, "", new ParameterInfo[]{
                               createParameterInfo (null, "System.String", 0, 0, types),
                               createParameterInfo ("cons", "java.lang.reflect.Constructor", 1, 0, types)}, types, 0, 0, 7);
                return methods;
              }
              else
                if (name.equals ("hasstaticinitializer"))
                {
                  MethodData[] methods = new MethodData[1];
                  GenericParameterType[] types = null;
                  methods[0] = TypeInfo.CreateMethodData ("hasStaticInitializer", "hasStaticInitializer", 145, 0, null, null, "", new ParameterInfo[]{
                                 createParameterInfo (null, "System.Boolean", 0, 0, types),
                                 createParameterInfo ("cl", "java.lang.Class", 1, 0, types)}, types, 0, 0, 0);
                  return methods;
                }
                else
                  return null;
    }

  }
}
