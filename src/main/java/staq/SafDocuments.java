/*
 * Static helpers for the storage access framework, each passing its arguments straight through to
 * a DocumentsContract method and returning that result unchanged. Most calls route through a
 * nested class marked for API 21, while the tree check and removal route through one marked for
 * API 24, so those two need API 24 or later at run time. Document URIs name one document by
 * authority and ID, whereas tree URIs name a granted subtree from which child and descendant URIs
 * are derived. The resolver-based calls reach the provider through a ContentResolver and pass
 * FileNotFoundException up to the caller.
 */
package staq;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.FileNotFoundException;

/**
 * Utility methods and constants for interacting with {@link android.provider.DocumentsProvider}s.
 */
public final class SafDocuments {
    public static final String TREE_PATH_SEGMENT = "tree";

    /**
     * @see DocumentsContract#buildChildDocumentsUri(String, String)
     */
    @Nullable
    public static Uri childDocumentsUri(@NonNull String authority,
                                        @Nullable String parentDocumentId) {
        return DocumentsApi21.buildChildUri(authority, parentDocumentId);
    }

    /**
     * @see DocumentsContract#buildChildDocumentsUriUsingTree(Uri, String)
     */
    @Nullable
    public static Uri childDocumentsUriFromTree(@NonNull Uri treeUri,
                                                @NonNull String parentDocumentId) {
        // The result keeps the tree portion of treeUri, so querying it stays within the access the
        // tree grant gives.
        return DocumentsApi21.buildChildUriFromTree(treeUri, parentDocumentId);
    }

    /**
     * @see DocumentsContract#buildDocumentUri(String, String)
     */
    @Nullable
    public static Uri documentUri(@NonNull String authority,
                                  @NonNull String documentId) {
        return DocumentsContract.buildDocumentUri(authority, documentId);
    }

    /**
     * @see DocumentsContract#buildDocumentUriUsingTree(Uri, String)
     */
    @Nullable
    public static Uri documentUriFromTree(@NonNull Uri treeUri,
                                          @NonNull String documentId) {
        // Builds a URI for documentId under the tree in treeUri, which lets a document inside a
        // granted tree be opened through that grant.
        return DocumentsApi21.buildDocumentUriFromTree(treeUri, documentId);
    }

    /**
     * @see DocumentsContract#buildTreeDocumentUri(String, String)
     */
    @Nullable
    public static Uri treeDocumentUri(@NonNull String authority, @NonNull String rootId) {
        return DocumentsApi21.buildTreeUri(authority, rootId);
    }

    /**
     * @see DocumentsContract#createDocument(ContentResolver, Uri, String, String)
     */
    @Nullable
    public static Uri createDocument(@NonNull ContentResolver resolver,
                                     @NonNull Uri parentDocumentUri,
                                     @NonNull String mimeType,
                                     @NonNull String displayName) throws FileNotFoundException {
        // The provider creates the document under parentDocumentUri with the given MIME type and
        // display name, and the URI it reports is returned.
        return DocumentsApi21.createDocumentWithResolver(resolver, parentDocumentUri, mimeType,
                displayName);
    }

    /**
     * @see DocumentsContract#getDocumentId(Uri)
     */
    @Nullable
    public static String getDocumentId(@NonNull Uri documentUri) {
        // Takes the document ID from the URI path; DocumentsContract throws
        // IllegalArgumentException when the URI is not a document URI.
        return DocumentsContract.getDocumentId(documentUri);
    }

    /**
     * @see DocumentsContract#getTreeDocumentId(Uri)
     */
    @Nullable
    public static String getTreeDocumentId(@NonNull Uri documentUri) {
        // Returns the ID in the tree segment, which for a document reached through a tree is the
        // tree root rather than the document itself.
        return DocumentsApi21.getTreeId(documentUri);
    }

    /**
     * @see DocumentsContract#isDocumentUri(Context, Uri)
     */
    public static boolean isDocumentUri(@NonNull Context context, @Nullable Uri uri) {
        // Calls DocumentsContract directly, so the check works the same at every API level this
        // class is used on.
        return DocumentsContract.isDocumentUri(context, uri);
    }

    /**
     * @see DocumentsContract#isTreeUri(Uri)
     */
    public static boolean isTreeUri(@NonNull Uri uri) {
        // Routed through the API 24 helper, so the caller must be running on API 24 or later.
        return DocumentsApi24.isTree(uri);
    }

    /**
     * @see DocumentsContract#removeDocument(ContentResolver, Uri, Uri)
     */
    public static boolean removeDocument(@NonNull ContentResolver resolver,
                                         @NonNull Uri documentUri,
                                         @NonNull Uri parentDocumentUri) throws FileNotFoundException {
        // Needs the parent URI because a document can sit in several parents; like isTreeUri, this
        // requires API 24 or later.
        return DocumentsApi24.remove(resolver, documentUri, parentDocumentUri);
    }

    /**
     * @see DocumentsContract#renameDocument(ContentResolver, Uri, String)
     */
    @Nullable
    public static Uri renameDocument(@NonNull ContentResolver resolver,
                                     @NonNull Uri documentUri,
                                     @NonNull String displayName) throws FileNotFoundException {
        // Returns the URI the provider reports after renaming, which can differ from documentUri
        // when the provider changes the document ID.
        return DocumentsApi21.renameDocumentWithResolver(resolver, documentUri, displayName);
    }

    public static final class Limits {
        public static final int BUFFER_SIZE = 512;
    }

    // API-level specific helper classes

    @RequiresApi(21)
    public static class DocumentsApi21 {
        @DoNotStrip
        public static Uri buildChildUri(String authority, String parentDocumentId) {
            return DocumentsContract.buildChildDocumentsUri(authority, parentDocumentId);
        }

        @DoNotStrip
        public static Uri buildChildUriFromTree(Uri treeUri, String parentDocumentId) {
            return DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, parentDocumentId);
        }

        @DoNotStrip
        public static Uri buildDocumentUriFromTree(Uri treeUri, String documentId) {
            return DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
        }

        @DoNotStrip
        public static Uri buildTreeUri(String authority, String rootId) {
            return DocumentsContract.buildTreeDocumentUri(authority, rootId);
        }

        @DoNotStrip
        public static Uri createDocumentWithResolver(ContentResolver resolver,
                                                     Uri parentDocumentUri,
                                                     String mimeType,
                                                     String displayName) throws FileNotFoundException {
            return DocumentsContract.createDocument(resolver, parentDocumentUri, mimeType,
                    displayName);
        }

        @DoNotStrip
        public static String getTreeId(Uri treeUri) {
            return DocumentsContract.getTreeDocumentId(treeUri);
        }

        @DoNotStrip
        public static Uri renameDocumentWithResolver(@NonNull ContentResolver resolver,
                                                     @NonNull Uri documentUri,
                                                     @NonNull String displayName) throws FileNotFoundException {
            return DocumentsContract.renameDocument(resolver, documentUri, displayName);
        }
    }

    /**
     * Keeps the two calls that need API 24 apart from the API 21 ones so their minimum level is
     * declared once.
     */
    @RequiresApi(24)
    public static class DocumentsApi24 {
        @DoNotStrip
        public static boolean isTree(@NonNull Uri uri) {
            return DocumentsContract.isTreeUri(uri);
        }

        @DoNotStrip
        public static boolean remove(ContentResolver resolver,
                                     Uri documentUri,
                                     Uri parentDocumentUri) throws FileNotFoundException {
            return DocumentsContract.removeDocument(resolver, documentUri, parentDocumentUri);
        }
    }
}
