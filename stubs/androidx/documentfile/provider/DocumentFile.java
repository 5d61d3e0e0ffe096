// Stand-in for androidx DocumentFile (not served on Maven Central): a document in a tree, over the platform's DocumentsContract.
package androidx.documentfile.provider;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

public class DocumentFile {
    private final Context context;
    private final Uri uri;

    private DocumentFile(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /** The top document of a tree that ACTION_OPEN_DOCUMENT_TREE returned. */
    public static DocumentFile fromTreeUri(Context context, Uri treeUri) {
        String documentId = DocumentsContract.getTreeDocumentId(treeUri);
        return new DocumentFile(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId));
    }

    /** Creates a document in this folder through its provider; null when the provider refuses. */
    public DocumentFile createFile(String mimeType, String displayName) {
        try {
            Uri created = DocumentsContract.createDocument(context.getContentResolver(), uri, mimeType, displayName);
            return created == null ? null : new DocumentFile(context, created);
        } catch (Exception e) {
            return null;
        }
    }

    public Uri getUri() {
        return uri;
    }
}
