package oracle.uddi.message.impl;

import oracle.uddi.message.UddiElementFactory;
import oracle.uddi.message.UddiVersionConstants;

/**
 * A factory for the Oracle extension elements on top of the standard UDDI element factory. Each
 * OracleUddiElement keeps the factory that built it and takes its version from getOracleVersion().
 */
public interface OracleUddiElementFactory extends UddiElementFactory {

  //extensions to the inq request
  public OracleUddiElement createGetClassificationNode();
  /**
   * These creators return OracleUddiElement, so each result carries the Oracle version and prefix.
   */
  public OracleUddiElement createGetParameterList();
  public OracleUddiElement createGetUserInfo();
  public OracleUddiElement createGetUserList();
  //extensions to the admin pub request
  public OracleUddiElement createAdminDeleteTModel();
  //extensions to the admin sub request
  public OracleUddiElement createChangeOwner();
  public OracleUddiElement createSetParameter();
  //extensions to the other structures
  public OracleUddiElement createKeyedReferenceList();
  //extensions to the admin structures
  public OracleUddiElement createParameter();
  public OracleUddiElement createParameterList();
  public OracleUddiElement createUserInfo();
  /**
   * Each implementation pairs a UDDI version with the matching Oracle extension version.
   */
  public OracleUddiElement createUserList();

  /**
   * Get the version to which belongs the module.
   * In this UddiElementFactory we only know the
   * Oracle extensions to UDDI.
   *
   * @return Version to which belongs the module.
   */
  public UddiVersionConstants getOracleVersion();
}// OracleUddiElementFactory
