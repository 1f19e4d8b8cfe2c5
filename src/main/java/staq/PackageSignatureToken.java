/*
 * Wraps an installed package's signature data so it can be captured, turned into bytes and later
 * checked against a package again. fromPackage reads signatures through SignatureLookup and
 * returns null when the lookup returns null or SignatureData.create throws IOException. fromBytes
 * and toBytes round-trip through SignatureData, and matches hands the stored data to
 * SignatureLookup for verification.
 */
package staq;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;

public final class PackageSignatureToken {
    public static final String TOKEN_NAME = "Token";
    public final @NonNull SignatureData signature;

    public PackageSignatureToken(@NonNull SignatureData signature) {
        this.signature = signature;
    }

    public boolean matches(@NonNull String packageName, @NonNull PackageManager packageManager) {
        return SignatureLookup.verify(packageName, packageManager, signature);
    }

    public @NonNull byte[] toBytes() {
        return signature.serialize();
    }

    public static @Nullable PackageSignatureToken fromPackage(
            @NonNull String packageName, @NonNull PackageManager packageManager) {
        List signatures = SignatureLookup.getSignatures(packageName, packageManager);
        // A null list yields a null token, so callers must handle the missing case.
        if (signatures == null) {
            return null;
        }

        try {
            return new PackageSignatureToken(SignatureData.create(packageName, signatures));
        } catch (IOException ex) {
            return null;
        }
    }

    public static @NonNull PackageSignatureToken fromBytes(@NonNull byte[] bytes) {
        return new PackageSignatureToken(SignatureData.deserialize(bytes));
    }
}
