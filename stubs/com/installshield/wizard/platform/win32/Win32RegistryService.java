/* Stand-in for the installer framework (the host that loads these beans), not the real one. */
package com.installshield.wizard.platform.win32;

public interface Win32RegistryService {
}
