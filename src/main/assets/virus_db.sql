-- The virus-signature store of the security scan (read by app.support.VirusDatabase).
-- One row per flagged package: an installed app whose package name is listed here is reported
-- by the scan with the row's name.
-- The entries are made-up example package names for trying the scan out; they name no real app
-- and no real malware.
CREATE TABLE virus (_id INTEGER PRIMARY KEY, package_name TEXT NOT NULL UNIQUE, name TEXT NOT NULL);
INSERT INTO virus (_id, package_name, name) VALUES (1, 'com.example.virus.sample', 'Example.Trojan.Sample');
INSERT INTO virus (_id, package_name, name) VALUES (2, 'com.example.fake.cleaner', 'Example.Adware.FakeCleaner');
INSERT INTO virus (_id, package_name, name) VALUES (3, 'com.example.sms.spy', 'Example.Spyware.SmsSpy');
