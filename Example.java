/*
 * Runs the licence check on the arguments and prints only when it returns without throwing.
 */
import com.fenreren.license.MicroEJLicensesSupportAccess;

class Example {
	public static void main(String[] args) {
		MicroEJLicensesSupportAccess.check(args);
		System.out.println("licensed");
	}
}
