/*
 * Declares a lease contract: reading the current lease time and state, reading and setting the
 * initial, renew-on-call and sponsorship-timeout spans, registering and unregistering sponsors,
 * and renewing. The nested ILeaseAttrib holds reflection metadata that describes those members
 * under their .NET names. Its create*Data methods each register one kind of member with the
 * TypeInfo base: methods, properties and the type itself. The constructor, event and field lists
 * stay empty. The property entries name their accessors with the same strings used in the method
 * entries, so the two lists describe one member set.
 */
package system.Runtime.Remoting.Lifetime;

import clr.compiler.ITypeable;
import clr.compiler.TypeInfo;

import system.Reflection.ParameterInfo;
import system.TimeSpan;

public interface ILease extends ITypeable
{
  /**
   * The same version and serial constants appear in ILeaseAttrib, LifetimeServices and
   * LifetimeServicesAttrib, so all these types carry matching values.
   */
  public static final long versionSignature = 1355918497L;

  public static final long serialVersionUID = 13303790L;

  public abstract  TimeSpan get_CurrentLeaseTime();

  /**
   * Returns a Java int, while createMethodData records this getter's return type as LeaseState.
   */
  public abstract  int get_CurrentState();

  public abstract  TimeSpan get_InitialLeaseTime();

  public abstract void  set_InitialLeaseTime(TimeSpan param1);

  public abstract  TimeSpan get_RenewOnCallTime();

  public abstract void  set_RenewOnCallTime(TimeSpan param1);

  public abstract  TimeSpan get_SponsorshipTimeout();

  public abstract void  set_SponsorshipTimeout(TimeSpan param1);

  /**
   * Register has two overloads; the metadata keeps both entries under the one name, and their
   * parameter lists tell them apart.
   */
  public abstract void  Register(ISponsor param1);

  public abstract void  Register(ISponsor param1, TimeSpan param2);

  public abstract  TimeSpan Renew(TimeSpan param1);

  public abstract void  Unregister(ISponsor param1);

  /**
   * TypeInfo subclass that describes ILease; one shared instance is held in _INSTANCE.
   */
  class ILeaseAttrib extends TypeInfo implements Cloneable
  {
    /**
     * Built once, at class initialization, through the static factory, which calls the no-argument
     * constructor.
     */
    public static final ILeaseAttrib _INSTANCE = ILeaseAttrib.__CreateClass__0x00000000();

    public static final long versionSignature = 1355918497L;

    public static final long serialVersionUID = 13303790L;

    /**
     * Each ParameterInfo array describes one signature: slot 0 is the return value (unnamed,
     * position 0) or null when nothing is returned, and later slots are the parameters at
     * positions 1, 2 and so on. Getters and setters are registered with one flag value, and
     * Register, Renew and Unregister with another.
     */
    public void createMethodData() {
      String ti = null;
      String reflectionObj = null;


      addMethodData("get_CurrentLeaseTime",
        null,
        3526,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          ((ParameterInfo)
            (TypeInfo.createParameterInfo(null,
              "System.TimeSpan",
              0,
              0)))
        });
      addMethodData("get_CurrentState",
        null,
        3526,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          ((ParameterInfo)
            (TypeInfo.createParameterInfo(null,
              "System.Runtime.Remoting.Lifetime.LeaseState",
              0,
              0)))
        });
      addMethodData("get_InitialLeaseTime",
        null,
        3526,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          ((ParameterInfo)
            (TypeInfo.createParameterInfo(null,
              "System.TimeSpan",
              0,
              0)))
        });
      // The leading null marks a void return, and the single value parameter sits at position 1.
      addMethodData("set_InitialLeaseTime",
        null,
        3526,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          null,
          ((ParameterInfo)
            (TypeInfo.createParameterInfo("value",
              "System.TimeSpan",
              1,
              0)))
        });
      addMethodData("get_RenewOnCallTime",
        null,
        3526,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          ((ParameterInfo)
            (TypeInfo.createParameterInfo(null,
              "System.TimeSpan",
              0,
              0)))
        });
      addMethodData("set_RenewOnCallTime",
        null,
        3526,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          null,
          ((ParameterInfo)
            (TypeInfo.createParameterInfo("value",
              "System.TimeSpan",
              1,
              0)))
        });
      addMethodData("get_SponsorshipTimeout",
        null,
        3526,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          ((ParameterInfo)
            (TypeInfo.createParameterInfo(null,
              "System.TimeSpan",
              0,
              0)))
        });
      addMethodData("set_SponsorshipTimeout",
        null,
        3526,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          null,
          ((ParameterInfo)
            (TypeInfo.createParameterInfo("value",
              "System.TimeSpan",
              1,
              0)))
        });
      addMethodData("Register",
        null,
        1478,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          null,
          ((ParameterInfo)
            (TypeInfo.createParameterInfo("obj",
              "System.Runtime.Remoting.Lifetime.ISponsor",
              1,
              0)))
        });
      // Second Register overload: the same obj parameter plus renewalTime at position 2.
      addMethodData("Register",
        null,
        1478,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          null,
          ((ParameterInfo)
            (TypeInfo.createParameterInfo("obj",
              "System.Runtime.Remoting.Lifetime.ISponsor",
              1,
              0))),
          ((ParameterInfo)
            (TypeInfo.createParameterInfo("renewalTime",
              "System.TimeSpan",
              2,
              0)))
        });
      // Renew both returns a TimeSpan in slot 0 and takes renewalTime at position 1, so neither
      // slot is null.
      addMethodData("Renew",
        null,
        1478,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          ((ParameterInfo)
            (TypeInfo.createParameterInfo(null,
              "System.TimeSpan",
              0,
              0))),
          ((ParameterInfo)
            (TypeInfo.createParameterInfo("renewalTime",
              "System.TimeSpan",
              1,
              0)))
        });
      addMethodData("Unregister",
        null,
        1478,
        0,
        ti,
        reflectionObj,
        new ParameterInfo[] {
          null,
          ((ParameterInfo)
            (TypeInfo.createParameterInfo("obj",
              "System.Runtime.Remoting.Lifetime.ISponsor",
              1,
              0)))
        });
    }

    /**
     * Left empty: an interface has no constructors to describe.
     */
    public void createConstructorData() {
    }

    /**
     * Each entry gives the property name, its .NET type name, a zero flag, the getter name and the
     * setter name. CurrentLeaseTime and CurrentState pass null for the setter, which makes them
     * read-only in the metadata.
     */
    public void createPropertyData() {
      String ti = null;
      String typeObj = null;

      addPropertyData("CurrentLeaseTime",
        "System.TimeSpan",
        0,
        "get_CurrentLeaseTime",
        null,
        ti,
        typeObj);
      addPropertyData("CurrentState",
        "System.Runtime.Remoting.Lifetime.LeaseState",
        0,
        "get_CurrentState",
        null,
        ti,
        typeObj);
      addPropertyData("InitialLeaseTime",
        "System.TimeSpan",
        0,
        "get_InitialLeaseTime",
        "set_InitialLeaseTime",
        ti,
        typeObj);
      addPropertyData("RenewOnCallTime",
        "System.TimeSpan",
        0,
        "get_RenewOnCallTime",
        "set_RenewOnCallTime",
        ti,
        typeObj);
      addPropertyData("SponsorshipTimeout",
        "System.TimeSpan",
        0,
        "get_SponsorshipTimeout",
        "set_SponsorshipTimeout",
        ti,
        typeObj);
    }

    public void createEventData() {
    }

    public void createFieldData() {
    }

    /**
     * Registers the interface under its .NET name in corlib with its own flag value, passing null
     * as the declaring type.
     */
    public void createTypeData() {

      String declType = null;

      addTypeData("System.Runtime.Remoting.Lifetime.ILease",
        "corlib",
        161,
        declType);
    }

    /**
     * Passes the parent ITypeable to TypeInfo; the shared _INSTANCE uses the no-argument form
     * instead.
     */
    public ILeaseAttrib(ITypeable parentType) {
      super(parentType);
    }

    public ILeaseAttrib()
    {
    }


    public static ILeaseAttrib __CreateClass__0x00000000() {
      return new ILeaseAttrib();
    }

  }

}
