/*
 * Takes the answer to a product-details request and, for the first product returned, builds
 * purchase parameters, checks them against the billing client's capability flags, and starts
 * ProxyBillingActivity with the BUY_INTENT from the response. Every failure path passes a value
 * built from the failing result to billingClient.f.H, hands the same result to billingClient.g,
 * and returns, so each attempt ends with exactly one reported outcome or one launch. The activity
 * field supplies both the billingClient used throughout and the intent whose PROXY_PACKAGE extra
 * is forwarded. The second callback, b, passes purchase updates to the activity's shared
 * handlePurchases.
 */
package app.listeners;

import V4.A_2;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.p_2;
import android.text.TextUtils;

import b1.b_2;
import b1.d_2;
import b1.e_2;
import b1.f_2;
import b1.i_2;
import b1.j_2;
import b1.k_2;
import b1.o_2;
import b1.r_2;
import b1.s_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzm;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.internal.play_billing.zzz;
import com.fenraren.tvremoteroku.activities.ADManagerActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class BillingFlowLauncher
        implements k_2, j_2 {
    /**
     * Supplies billingClient, the intent read for PROXY_PACKAGE, and the context that starts
     * ProxyBillingActivity, so it must be the activity that is showing.
     */
    public final ADManagerActivity activity;

    public BillingFlowLauncher(final ADManagerActivity activity) {
        this.activity = activity;
    }

    /**
     * Acts only when billingResult.a is 0 and the list is non-empty; any other answer returns
     * silently, with nothing reported through billingClient.g. Only element 0 is used, even when
     * several products come back.
     */
    @Override
    public final void a(final f_2 billingResult, final ArrayList productDetailsList) {
        if (billingResult.a == 0 && !productDetailsList.isEmpty()) {
            final i_2 productDetails = (i_2) productDetailsList.get(0);
            // The p_2 is used as a two-slot holder: i receives the product details and j the
            // string c of productDetails.a(), which is copied only when a() is non-null.
            final p_2 productDetailsParamsList = new p_2(2, false);
            productDetailsParamsList.i = productDetails;
            if (productDetails.a() != null) {
                productDetailsParamsList.j = productDetails.a().c;
            }
            // Requirement checks for both slots, with messages naming the missing details or offer
            // token; the d_2 built next is made from this holder.
            zzm.zzc((i_2) productDetailsParamsList.i, "ProductDetails is required for constructing ProductDetailsParams.");
            zzm.zzc((String) productDetailsParamsList.j, "offerToken is required for constructing ProductDetailsParams.");
            final d_2 productDetailsParams = new d_2(productDetailsParamsList);

            final ArrayList<d_2> paramsList = new ArrayList<>();
            paramsList.add(productDetailsParams);

            // Launch the billing flow.
            final b_2 billingClient = this.activity.billingClient;
            // The checks below are written for any number of entries; the list built here holds
            // the one d_2 created above.
            final ArrayList<d_2> productParams = new ArrayList<>(paramsList);
            final boolean hasProducts = !productParams.isEmpty();
            if (!hasProducts) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            final d_2 firstParams = productParams.get(0);
            // Every entry after the first must share the first entry's product type (a.d); entries
            // typed play_pass_subs are the only ones allowed to differ.
            for (int index = 0; index < productParams.size(); index++) {
                final d_2 params = productParams.get(index);
                if (params == null) {
                    throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                }
                if (index != 0) {
                    final i_2 details = params.a;
                    if (!details.d.equals(firstParams.a.d) && !details.d.equals("play_pass_subs")) {
                        throw new IllegalArgumentException("All products should have same ProductType.");
                    }
                }
            }
            // Package names read with optString, so a missing packageName reads as an empty
            // string. The comparison is skipped when either the first entry or the compared entry
            // is play_pass_subs.
            final String packageName = firstParams.a.b.optString("packageName");
            for (final d_2 params : productParams) {
                if (!firstParams.a.d.equals("play_pass_subs") && !params.a.d.equals("play_pass_subs")
                        && !packageName.equals(params.a.b.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
            final e_2 flowParams = new e_2();
            // flowParams.a is true only when the first product carries a non-empty packageName.
            // This flag later decides both the extra-params gate and, through skuPackageName, the
            // API version.
            flowParams.a = hasProducts && !productParams.get(0).a.b.optString("packageName").isEmpty();
            flowParams.b = null;
            flowParams.c = null;
            final int hasOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null) ? 0 : 1;
            final boolean hasExternalTransaction = !TextUtils.isEmpty(null);
            if (hasOldPurchase != 0 && hasExternalTransaction) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            // Update parameters start empty: no old purchase token in c, no original external
            // transaction id in d, and both mode ints at 0, so no prorationMode,
            // oldSkuPurchaseToken or originalExternalTransactionId key is ever written below.
            final A_2 updateParams = new A_2();
            updateParams.c = null;
            updateParams.a = 0;
            updateParams.b = 0;
            updateParams.d = null;
            flowParams.d = updateParams;
            // f stays an empty list and g false; the product list itself travels in e, built from
            // productParams by zzu.zzj and read later as productParamsList.
            flowParams.f = new ArrayList<>();
            flowParams.g = false;
            flowParams.e = zzu.zzj(productParams);

            // Capability gates run in a fixed order: b() of the client, then flag i for subs
            // products, flag k for extra params, flag o for several SKU entries, and flag p for
            // ProductDetails. Each failure passes a distinct first argument (2, 9, 18, 19, 20)
            // with its o_2 result to d_2.u and returns before any request is sent.
            if (!billingClient.b()) {
                final p_2 logger = billingClient.f;
                final f_2 result = o_2.j;
                logger.H(com.bumptech.glide.d_2.u(2, 2, result));
                billingClient.g(result);
                return;
            }
            final ArrayList skuDetailsList = new ArrayList<>();
            skuDetailsList.addAll(flowParams.f);
            final List productParamsList = flowParams.e;
            com.connectsdk.service.a_2.m(zzz.zza(skuDetailsList, null));
            // The first product's id (c) and type (d) are what the request is built for; products
            // after the first would only appear in the additionalSkus lists.
            final d_2 firstProduct = (d_2) zzz.zza(productParamsList, null);
            final i_2 firstDetails = firstProduct.a;
            final String productId = firstDetails.c;
            final String productType = firstDetails.d;
            // Only the exact type subs is gated by flag i; inapp products, the type queried by the
            // other listeners, always pass this check.
            if (productType.equals("subs") && !billingClient.i) {
                zzb.zzj("BillingClient", "Current client doesn't support subscriptions.");
                final p_2 logger = billingClient.f;
                final f_2 result = o_2.l;
                logger.H(com.bumptech.glide.d_2.u(9, 2, result));
                billingClient.g(result);
                return;
            }
            A_2 update;
            // With b, c, update.d and both mode ints left empty and g false, the only term that
            // can be true here is flowParams.a. Example: a product with a packageName fails this
            // gate whenever flag k is false.
            if ((flowParams.b != null || flowParams.c != null || (String) (update = flowParams.d).d != null
                    || update.a != 0 || update.b != 0 || flowParams.a || flowParams.g) && !billingClient.k) {
                zzb.zzj("BillingClient", "Current client doesn't support extra params for buy intent.");
                final p_2 logger = billingClient.f;
                final f_2 result = o_2.f;
                logger.H(com.bumptech.glide.d_2.u(18, 2, result));
                billingClient.g(result);
                return;
            }
            if (skuDetailsList.size() > 1 && !billingClient.o) {
                zzb.zzj("BillingClient", "Current client doesn't support multi-item purchases.");
                final p_2 logger = billingClient.f;
                final f_2 result = o_2.m;
                logger.H(com.bumptech.glide.d_2.u(19, 2, result));
                billingClient.g(result);
                return;
            }
            // Because productParamsList holds the product taken from the query, this gate fails
            // whenever flag p is false.
            if (!productParamsList.isEmpty() && !billingClient.p) {
                zzb.zzj("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                final p_2 logger = billingClient.f;
                final f_2 result = o_2.o;
                logger.H(com.bumptech.glide.d_2.u(20, 2, result));
                billingClient.g(result);
                return;
            }
            // With flag k set, the full request bundle is built and sent through an s_2 task;
            // without it an r_2 task gets only the product id and type, and none of the bundle
            // options apply.
            final boolean extraParamsSupported = billingClient.k;
            final Handler handler = billingClient.c;
            Future future;
            if (extraParamsSupported) {
                final boolean pendingPurchasesEnabled = billingClient.l;
                final boolean alternativeBillingEnabled = billingClient.s;
                final Bundle bundle = new Bundle();
                bundle.putString("playBillingLibraryVersion", billingClient.b);
                final A_2 subscriptionUpdate = flowParams.d;
                // prorationMode prefers field b over field a; with both 0, as set above, the key
                // is left out.
                if (subscriptionUpdate.b != 0) {
                    bundle.putInt("prorationMode", subscriptionUpdate.b);
                } else if (subscriptionUpdate.a != 0) {
                    bundle.putInt("prorationMode", subscriptionUpdate.a);
                }
                if (!TextUtils.isEmpty(flowParams.b)) {
                    bundle.putString("accountId", flowParams.b);
                }
                if (!TextUtils.isEmpty(flowParams.c)) {
                    bundle.putString("obfuscatedProfileId", flowParams.c);
                }
                if (flowParams.g) {
                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList("skusToReplace",
                            new ArrayList<>(Arrays.asList(new String[]{null})));
                }
                if (!TextUtils.isEmpty((String) flowParams.d.c)) {
                    bundle.putString("oldSkuPurchaseToken", (String) flowParams.d.c);
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null);
                }
                if (!TextUtils.isEmpty((String) flowParams.d.d)) {
                    bundle.putString("originalExternalTransactionId", (String) flowParams.d.d);
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null);
                }
                // Flags l and s of the client decide whether the pending-purchase and
                // alternative-billing switches are added.
                if (pendingPurchasesEnabled) {
                    bundle.putBoolean("enablePendingPurchases", true);
                }
                if (alternativeBillingEnabled) {
                    bundle.putBoolean("enableAlternativeBilling", true);
                }
                if (!skuDetailsList.isEmpty()) {
                    final ArrayList<String> skuDetailsTokens = new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    final Iterator iterator = skuDetailsList.iterator();
                    if (iterator.hasNext()) {
                        com.connectsdk.service.a_2.m(iterator.next());
                        throw null;
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                    }
                    if (skuDetailsList.size() > 1) {
                        final ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                        final ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                        if (1 < skuDetailsList.size()) {
                            com.connectsdk.service.a_2.m(skuDetailsList.get(1));
                            throw null;
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                    }
                } else {
                    // ProductDetails branch: each entry adds its offer token (params.b) to the
                    // offer-token list and its details token (f) and serialized doc id (g) when
                    // non-empty; entries after index 0 also go to additionalSkus and
                    // additionalSkuTypes. Example: one product yields a one-item offer-token list
                    // and no additional SKU keys.
                    final ArrayList<String> additionalSkus = new ArrayList<>(productParamsList.size() - 1);
                    final ArrayList<String> additionalSkuTypes = new ArrayList<>(productParamsList.size() - 1);
                    final ArrayList<String> detailsTokens = new ArrayList<>();
                    final ArrayList<String> offerIdTokens = new ArrayList<>();
                    final ArrayList<String> serializedDocIds = new ArrayList<>();
                    for (int index = 0; index < productParamsList.size(); index++) {
                        final d_2 params = (d_2) productParamsList.get(index);
                        final i_2 details = params.a;
                        if (!details.f.isEmpty()) {
                            detailsTokens.add(details.f);
                        }
                        offerIdTokens.add(params.b);
                        final String serializedDocId = details.g;
                        if (!TextUtils.isEmpty(serializedDocId)) {
                            serializedDocIds.add(serializedDocId);
                        }
                        if (index > 0) {
                            additionalSkus.add(((d_2) productParamsList.get(index)).a.c);
                            additionalSkuTypes.add(((d_2) productParamsList.get(index)).a.d);
                        }
                    }
                    // Written even when it holds a null token, so the key is present whenever this
                    // branch ran.
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                    if (!detailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                    }
                    if (!serializedDocIds.isEmpty()) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                    }
                    if (!additionalSkus.isEmpty()) {
                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                    }
                }
                // Because the offer-token key is always present after the ProductDetails branch,
                // that branch fails here with first argument 21 unless flag m is set.
                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                    final p_2 logger = billingClient.f;
                    final f_2 result = o_2.n;
                    logger.H(com.bumptech.glide.d_2.u(21, 2, result));
                    billingClient.g(result);
                    return;
                }
                int hasPackageName;
                // hasPackageName records whether skuPackageName was added; it feeds the
                // API-version choice below.
                if (!TextUtils.isEmpty(firstDetails.b.optString("packageName"))) {
                    bundle.putString("skuPackageName", firstDetails.b.optString("packageName"));
                    hasPackageName = 1;
                } else {
                    hasPackageName = 0;
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null);
                }
                // Forwards the activity's PROXY_PACKAGE extra and that package's versionName. A
                // package the PackageManager cannot find is sent as the text package not found
                // instead of failing the launch, and a null intent only logs.
                final Intent intent = this.activity.getIntent();
                if (intent == null) {
                    zzb.zzj("BillingClient", "Activity's intent is null.");
                } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                    final String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                    bundle.putString("proxyPackage", proxyPackage);
                    try {
                        bundle.putString("proxyPackageVersion",
                                billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                    } catch (final PackageManager.NameNotFoundException e) {
                        bundle.putString("proxyPackageVersion", "package not found");
                    }
                }
                // First matching rule wins: 17 when p is set and products exist, else 15 when n is
                // set and skuPackageName was added, else 9 when l is set, else 6. Example: p
                // false, n true, package name present gives 15.
                final int apiVersion = billingClient.p && !productParamsList.isEmpty() ? 17
                        : billingClient.n && hasPackageName != 0 ? 15
                        : billingClient.l ? 9 : 6;
                // Both task kinds go through billingClient.i with 5000 ms and the client's handler
                // c, returning the Future read below.
                future = billingClient.i(new s_2(billingClient, apiVersion, productId, productType, flowParams, bundle),
                        5000L, null, handler);
            } else {
                future = billingClient.i(new r_2(billingClient, productId, productType, 2), 5000L, null, handler);
            }
            try {
                // Waits up to 5000 ms for the response bundle; a timeout or cancellation is
                // reported with o_2.k and first argument 4, and any other exception with o_2.j and
                // 5, and neither launches anything.
                final Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                final int responseCode = zzb.zzb(response, "BillingClient");
                final String debugMessage = zzb.zzf(response, "BillingClient");
                // A non-zero code from the response becomes a new f_2 carrying that code and the
                // response's debug message, reported through the same f.H and g path.
                if (responseCode != 0) {
                    zzb.zzj("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                    final f_2 result = new f_2();
                    result.a = responseCode;
                    result.b = debugMessage;
                    billingClient.f.H(com.bumptech.glide.d_2.u(3, 2, result));
                    billingClient.g(result);
                    return;
                }
                // On success the BUY_INTENT PendingIntent from the response is put into the intent
                // for ProxyBillingActivity, which is started from the activity.
                final Intent intent = new Intent(this.activity, ProxyBillingActivity.class);
                intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                this.activity.startActivity(intent);
            } catch (final TimeoutException | CancellationException e) {
                zzb.zzk("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                final p_2 logger = billingClient.f;
                final f_2 result = o_2.k;
                logger.H(com.bumptech.glide.d_2.u(4, 2, result));
                billingClient.g(result);
                return;
            } catch (final Exception e) {
                zzb.zzk("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                final p_2 logger = billingClient.f;
                final f_2 result = o_2.j;
                logger.H(com.bumptech.glide.d_2.u(5, 2, result));
                billingClient.g(result);
                return;
            }
            final f_2 billingResult2 = o_2.a;
        }
    }

    @Override
    public final void b(final f_2 billingResult, final List list) {
        ADManagerActivity.handlePurchases(this.activity, billingResult, list);
    }
}
