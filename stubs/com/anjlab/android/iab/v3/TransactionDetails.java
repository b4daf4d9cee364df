// Stand-in for anjlab Android In-App Billing v3 (com.anjlab.android.iab.v3): a purchase's details.
// The stand-in never completes a purchase, so none is ever made.
package com.anjlab.android.iab.v3;

public class TransactionDetails {
}
