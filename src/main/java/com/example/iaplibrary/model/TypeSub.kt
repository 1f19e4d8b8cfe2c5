package com.example.iaplibrary.model

/** How an offer is priced at its cheapest phase: the plain base price, a free trial, or a sale. */
enum class TypeSub {
    Base,
    Trail,
    Sale
}
