-- The tables and columns that the requests in crmtlv name.
CREATE TABLE IF NOT EXISTS tresourcetbl (resid INT AUTO_INCREMENT PRIMARY KEY, resrcname VARCHAR(255), status VARCHAR(255) DEFAULT 'active',
    contactno VARCHAR(255), username VARCHAR(255), password VARCHAR(255), rsrctype VARCHAR(255));
CREATE TABLE IF NOT EXISTS tdescriptiontbl (despid INT AUTO_INCREMENT PRIMARY KEY, desptype VARCHAR(255));
CREATE TABLE IF NOT EXISTS tresrctypetbl (rstypeid INT AUTO_INCREMENT PRIMARY KEY, resrcetype VARCHAR(255));
CREATE TABLE IF NOT EXISTS pinsttbl (instid INT AUTO_INCREMENT PRIMARY KEY, instname VARCHAR(255));
CREATE TABLE IF NOT EXISTS tsugarfactorytbl (sid INT AUTO_INCREMENT PRIMARY KEY, factoryname VARCHAR(255));
CREATE TABLE IF NOT EXISTS thospitaltbl (hospid INT AUTO_INCREMENT PRIMARY KEY, hospname VARCHAR(255));
CREATE TABLE IF NOT EXISTS tcrmtasktbl (crmid INT AUTO_INCREMENT PRIMARY KEY, tskdescption VARCHAR(255), tasktyp VARCHAR(255), stream VARCHAR(255),
    orgnisation VARCHAR(255), deadline VARCHAR(255), rsrctype VARCHAR(255), rsrcnameid VARCHAR(255), rsrcname VARCHAR(255), tdate VARCHAR(255),
    cntctno VARCHAR(255), crmstatus VARCHAR(255) DEFAULT 'open');
